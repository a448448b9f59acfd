/*
 * Wraps a failure cause as a value with structural equality: two instances are equal when their
 * causes are equal, a null cause hashes to 0, and it prints as "Closed(" plus the cause.
 */
package unnamed;

public final class ClosedCause extends FailedResult {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof ClosedCause) {
            return Intrinsics.areEqual(this.cause, ((ClosedCause)other).cause);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Throwable throwable = this.cause;
        if(throwable == null) {
            return 0;
        }

        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
