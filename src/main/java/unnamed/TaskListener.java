/*
 * Callback pair for a RequestCall, reporting either a Throwable on failure or a KeyValuePair
 * response on success.
 */
package unnamed;

public interface TaskListener {
    void onError(RequestCall task, Throwable ex);

    void onSuccess(RequestCall task, KeyValuePair response);
}
