/*
 * Holds an int kind and names it as text: 0 prints IN_PROGRESS, every other value prints SUCCESS.
 */
package unnamed;

public final class ProgressState extends Intrinsics {
    public final int kind;

    public ProgressState(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
