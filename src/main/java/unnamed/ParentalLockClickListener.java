package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.R;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Clicks of the parental PIN tab (ParentalLockFragment). Kind 0, "update": the current PIN must
 * equal the stored one, the new PIN must not be empty and must be typed the same twice; the first
 * failing field gets the error. Then PasswordSaver writes the new PIN off the main thread and a
 * toast tells whether it was saved; on success the form is cleared.
 */
public final class ParentalLockClickListener implements View.OnClickListener {
    public final ParentalLockFragment fragment;
    public final int kind;

    public ParentalLockClickListener(ParentalLockFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentParentalBinding binding = (FragmentParentalBinding) this.fragment.binding;
        if (binding == null) {
            return;
        }
        CategoryListViewModel viewModel = (CategoryListViewModel) this.fragment.viewModel.getValue();
        ApiService repository = (ApiService) viewModel.repository;
        EditText oldInput = binding.oldPasswordInput;
        EditText newInput = binding.newPasswordInput;
        EditText confirmInput = binding.confirmPasswordInput;
        String oldPassword = oldInput.getText().toString().trim();
        String newPassword = newInput.getText().toString().trim();
        String stored = repository.parentDatabase.getPassword();
        if (oldPassword.isEmpty()) {
            this.fragment.showError(oldInput, this.fragment.getString(R.string.required));
        } else if (!oldPassword.equals(stored != null ? stored : "")) {
            this.fragment.showError(oldInput, this.fragment.getString(R.string.invalid_password));
        } else if (newPassword.isEmpty()) {
            this.fragment.showError(newInput, this.fragment.getString(R.string.required));
        } else if (!newPassword.equals(confirmInput.getText().toString().trim())) {
            this.fragment.showError(confirmInput, this.fragment.getString(R.string.password_not_match));
        } else {
            ToastMaker toastMaker = viewModel.toastMaker;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        boolean saved = Boolean.TRUE.equals(new PasswordSaver(repository, newPassword, null).invoke(scope, continuation));
                        mainHandler.post(() -> {
                            if (!saved) {
                                toastMaker.showError(R.string.something_went_wrong);
                                return;
                            }
                            toastMaker.showSuccess(R.string.save_successfully);
                            oldInput.setText("");
                            newInput.setText("");
                            confirmInput.setText("");
                        });
                        return Unit.INSTANCE;
                    });
        }
    }
}
