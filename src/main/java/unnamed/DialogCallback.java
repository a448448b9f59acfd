package unnamed;

/**
 * Result of the parental password dialog: the password was checked, or it was reset.
 */
public interface DialogCallback {
    void onParentalControlCheck();

    void onParentalControlReset();
}
