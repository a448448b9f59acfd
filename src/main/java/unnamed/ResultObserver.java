/*
 * Receives a subscription handle, each value, an error, or completion.
 */
package unnamed;

public interface ResultObserver {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object t);

    void onSubscribe(SubscriptionHandle handle);
}
