/*
 * Holds the throwable of a failed operation; toString renders it as FAILURE followed by the
 * cause's message in parentheses.
 */
package unnamed;

public final class FailureResult extends BaseState {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        Throwable th = this.cause;
        return "FAILURE (" + th.getMessage() + ")";
    }
}
