/*
 * Listener called through onRecreated with one bf0 argument.
 */
package unnamed;

public interface RecreateListener {

    void onRecreated(bf0 activity);
}
