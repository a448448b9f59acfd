/*
 * Callback interface that hands back an ActionResult for an Action.
 */
package unnamed;

public interface ActionCallback {
    void onResult(Action action, ActionResult result);
}
