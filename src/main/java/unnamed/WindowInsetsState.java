/*
 * A top inset paired with an insets object whose consumed flag takes part in equality.
 */
package unnamed;

/**
 * Window insets handed to a view.
 */
public final class WindowInsetsState {
    public final InsetsImpl impl;
    private final int topInset;

    public WindowInsetsState(int topInset, InsetsImpl impl) {
        this.topInset = topInset;
        this.impl = impl;
    }

    public int getTopInset() {
        return topInset;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the top inset and on whether impl is consumed. A null impl on
        // either side throws a NullPointerException.
        return other instanceof WindowInsetsState && ((WindowInsetsState) other).topInset == topInset && ((WindowInsetsState) other).impl.isConsumed() == impl.isConsumed();
    }

    @Override
    public int hashCode() {
        // Matches equals; for example, top 24 and consumed gives 24*31+1 = 745.
        return topInset * 31 + (impl.isConsumed() ? 1 : 0);
    }
}
