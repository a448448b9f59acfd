/*
 * Forwards onNext, onError and onComplete straight to a downstream ResultObserver while holding
 * two disposables. One is the upstream disposable set through onSubscribe; the other lives in this
 * object's own AtomicReference value. dispose() releases both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserverWrapper extends AtomicReference implements ResultObserver, Mx {
    public final ResultObserver downstream;
    public final AtomicReference upstream;

    public DisposableObserverWrapper(ResultObserver resultObserver) {
        this.downstream = resultObserver;
        this.upstream = new AtomicReference();
    }

    public void onSubscribe(Mx disposable) {
        Ox.b(this.upstream, disposable);
    }

    public void dispose() {
        Mx disposable;
        Mx disposable2;
        AtomicReference atomicReference = this.upstream;
        Ox disposableHelper = Ox.DISPOSED;
        // Each reference is swapped to Ox.DISPOSED with getAndSet, and the prior value is disposed
        // only when it was neither that marker nor null. Repeat or concurrent calls therefore
        // dispose each resource at most once.
        if (((Mx) atomicReference.get()) != disposableHelper && (disposable2 = (Mx) atomicReference.getAndSet(disposableHelper)) != disposableHelper && disposable2 != null) {
            disposable2.dispose();
        }
        if (((Mx) get()) != disposableHelper && (disposable = (Mx) getAndSet(disposableHelper)) != disposableHelper && disposable != null) {
            disposable.dispose();
        }
    }

    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    public void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    public void onComplete() {
        this.downstream.onComplete();
    }
}
