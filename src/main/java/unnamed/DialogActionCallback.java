package unnamed;

/** The action a dialog's confirm button runs before the dialog closes (ClickHandler3 kind 10). */
public interface DialogActionCallback {
    void onAction();
}
