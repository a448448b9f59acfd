/*
 * A shared job object that cannot be cancelled: b ignores the cancellation cause, isActive is
 * always true and isCancelled always false, start returns false and there is no parent. e, f and s
 * return the shared T10.i instead of storing the handler or child. h throws because such a job
 * never has a cancellation exception to give.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends p implements hQ {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(iz.t);

    public NonCancellableJob(Qo _context) {
        super(_context);
    }

    @Override // unnamed.hQ
    public final void b(CancellationException cause) {
    }

    @Override
    public final Ij e(tQ handler) {
        return T10.i;
    }

    @Override
    public final Nx f(boolean onCancelling, boolean invokeImmediately, mQ handler) {
        return T10.i;
    }

    @Override
    public final hQ getParent() {
        return null;
    }

    @Override
    public final CancellationException h() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Nx s(YH child) {
        return T10.i;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
