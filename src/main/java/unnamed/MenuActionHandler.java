package unnamed;

/** Receives the action picked in an item's popup menu (0 = edit, 1 = delete). */
public interface MenuActionHandler {
    void handleAction(int action);
}
