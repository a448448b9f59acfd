package unnamed;

import android.widget.EditText;

/**
 * Holds a password field whose eye button toggles it between hidden and plain text.
 */
public interface PasswordFieldHolder {

    EditText getPasswordView();

    /** Called after the field's visibility and cursor have changed. */
    void onToggle();
}
