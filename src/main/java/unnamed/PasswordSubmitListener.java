package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;

/**
 * The positive button of the parental PIN dialog. With no PIN stored yet (setup) the PIN and its
 * confirmation must be filled and equal; the PIN is stored and the tabs open. Otherwise the
 * entered PIN must equal the stored one to open the tabs (the screen then reports itself unlocked). An empty field is marked required, a
 * mismatch or a wrong PIN is marked on the field, and the dialog stays.
 */
public final class PasswordSubmitListener implements View.OnClickListener {

    public final EditText passwordField;

    public final boolean setupMode;

    public final EditText confirmField;

    public final ParentalControlActivity activity;

    public final ParentalControlDbHelper database;

    public final MultiRoleHandler handler;

    public final Dialog dialog;

    public final String storedPassword;

    public PasswordSubmitListener(EditText passwordField, boolean setupMode, EditText confirmField,
            ParentalControlActivity activity, ParentalControlDbHelper database, MultiRoleHandler handler,
            Dialog dialog, String storedPassword) {
        this.passwordField = passwordField;
        this.setupMode = setupMode;
        this.confirmField = confirmField;
        this.activity = activity;
        this.database = database;
        this.handler = handler;
        this.dialog = dialog;
        this.storedPassword = storedPassword;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String password = this.passwordField.getText().toString();
        if (password.isEmpty()) {
            this.passwordField.setError(this.activity.getString(R.string.required));
            return;
        }
        if (this.setupMode) {
            String confirm = this.confirmField.getText().toString();
            if (confirm.isEmpty()) {
                this.confirmField.setError(this.activity.getString(R.string.required));
                return;
            }
            if (!confirm.equals(password)) {
                this.confirmField.setError(this.activity.getString(R.string.password_not_match));
                return;
            }
            CategoryModel model = new CategoryModel();
            model.setPassword(password);
            if (!this.database.insertEntry(model, true)) {
                this.passwordField.setError(this.activity.getString(R.string.something_went_wrong));
                return;
            }
        } else if (!password.equals(this.storedPassword)) {
            this.passwordField.setError(this.activity.getString(R.string.invalid_password));
            return;
        }
        StreamListFragment.loaded = true;
        this.dialog.dismiss();
        this.handler.onParentalControlReset();
    }
}
