/*
 * A BaseTask whose subscription first gives the observer a disposable wrapper. It then schedules a
 * PostRunnable through the DelayProvider and ties the returned handle to that wrapper with Ox.b.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedScheduler extends BaseTask {
    public final DelayProvider delayProvider;

    public DelayedScheduler(Logger2 logger2, DelayProvider delayProvider) {
        super(logger2);
        this.delayProvider = delayProvider;
    }

    @Override
    public final void subscribeActual(ResultObserver resultObserver) {
        DisposableObserverWrapper disposableObserverWrapper = new DisposableObserverWrapper(resultObserver);
        // onSubscribe comes before scheduling, so the observer already holds the wrapper when the
        // runnable can run.
        resultObserver.onSubscribe(disposableObserverWrapper);
        PostRunnable postRunnable = new PostRunnable(14, this, disposableObserverWrapper, false);
        DelayProvider delayProvider = this.delayProvider;
        // getClass() serves only as a null check; a null delayProvider throws here.
        delayProvider.getClass();
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Ox.b(disposableObserverWrapper, delayProvider.schedule(postRunnable));
    }
}
