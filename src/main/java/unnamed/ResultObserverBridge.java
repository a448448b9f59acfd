package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands an RxJava stream's events to one of the app's result observers (the APK download's
 * progress dialog and installer in AppUpdateActivity): subscription start, each value, the error or
 * the completion.
 */
public final class ResultObserverBridge implements Observer<Object> {
    public final ResultObserver observer;

    public ResultObserverBridge(ResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(null);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
