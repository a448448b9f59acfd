package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

/**
 * The add-user form's view-model streams (AddUserFragment): 0 the field error code (0 name, 1 username,
 * 2 password, 3 server URL empty, 4 URL with spaces: that field is flagged, the spaces case without the
 * "required" text), 1 progress (the spinner), 2 the login result: true a new profile saved (back to the
 * profile list, rebuilt so it shows the new row), false logged in (on to the data import).
 */
public final class ObserverLambda implements UnaryFunction {
    public final AddUserFragment fragment;
    public final int kind;

    public ObserverLambda(AddUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                AddUserBinding binding = (AddUserBinding) fragment.binding;
                int code = (Integer) value;
                EditText field = code == 0 ? binding.nameInput : code == 1 ? binding.p1Input
                        : code == 2 ? binding.p2Input : binding.p3Input;
                fragment.showFieldError(field, code != 4);
                break;
            }
            case 1: {
                boolean on = Boolean.TRUE.equals(value);
                fragment.loading = on;
                if (on) {
                    LogHelper.showLoading(fragment.requireContext());
                } else {
                    LogHelper.hideLoading();
                }
                break;
            }
            default: {
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    break;
                }
                Intent intent = new Intent().setClassName(activity, Boolean.TRUE.equals(value)
                        ? "com.aldator.ultraxcplayer.activities.MultiUserActivity"
                        : "com.aldator.ultraxcplayer.activities.ImportActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
