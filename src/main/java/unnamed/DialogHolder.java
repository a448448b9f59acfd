package unnamed;

/**
 * Holds a dialog that a close button dismisses.
 */
public interface DialogHolder {

    void dismiss();
}
