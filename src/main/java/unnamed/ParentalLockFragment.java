/*
 * Builds the parental-lock settings screen: it inflates its binding, turns the primary action
 * button into an "update" button and hides the secondary one. Off a television, it also loads the
 * fingerprint-lock checkbox from shared preferences. showError lets callers flag a bad input
 * field. The view model is created lazily on first access.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@AndroidEntryPoint
public final class ParentalLockFragment extends BaseFragment2 {
    public final ViewModelLazy viewModel;

    public ParentalLockFragment() {
        super();
        // The owner is computed once, lazily, and shared by the store, extras and factory
        // producers, so all three resolve against the same owner.
        CategoryApiClient ownerProducer = new CategoryApiClient(this, 15);
        LazyValue owner = LazyFactory.lazyOf(LazyMode.NONE, new CategoryApiClient(ownerProducer, 16));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoryListViewModel.class);
        ViewModelStoreProvider5 storeProducer = new ViewModelStoreProvider5(owner, 8);
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(owner);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner);
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final BaseBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the fragment machinery rather than adding it
        // to the container here.
        return FragmentParentalBinding.inflate(inflater, container, false);
    }

    @Override
    public final void setupViews() {
        // The binding is only non-null after inflateBinding has run, so setupViews must be called
        // after inflation.
        BaseBinding binding = this.binding;
        Checks.notNull(binding);
        FragmentParentalBinding parentalBinding = (FragmentParentalBinding) binding;
        ActionButtonsBinding actionButtons = parentalBinding.actionButtons;
        Button updateButton = (Button) actionButtons.primaryButton;
        updateButton.setText(getString(R.string.update));
        updateButton.setOnFocusChangeListener(new FocusHighlightListener(updateButton, requireContext(), false));
        updateButton.setOnClickListener(new ParentalLockClickListener(this, 0));
        ((Button) actionButtons.secondaryButton).setVisibility(View.GONE);
        // A detached fragment has no activity; then only the button setup above takes effect.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            boolean isTelevision = AppUtils.isTelevision(activity);
            CheckBox fingerprintCheckBox = parentalBinding.fingerprintCheckBox;
            boolean defaultLock = true;
            // The saved preference is read only off-TV; on a television the checkbox is just made
            // visible.
            if (!isTelevision) {
                BaseBinding currentBinding = this.binding;
                Checks.notNull(currentBinding);
                FragmentParentalBinding currentParentalBinding = (FragmentParentalBinding) currentBinding;
                // If the preferences object is null, defaultLock keeps the checkbox checked.
                SharedPreferences preferences = AppPreferences.preferences;
                // The fingerprint lock is on unless the user turned it off
                boolean fingerprintLock = preferences != null ? preferences.getBoolean("parentalFingerprintLock", true) : defaultLock;
                CompoundButton lockCheckBox = currentParentalBinding.fingerprintCheckBox;
                lockCheckBox.setChecked(fingerprintLock);
                lockCheckBox.setOnCheckedChangeListener(new PreferenceToggleListener(6));
                if (activity instanceof ParentalControlActivity) {
                    ViewUtils.bindCheckBox(fingerprintCheckBox, ((ParentalControlActivity) activity).fingerprintAvailable);
                    return;
                }
            } else {
                ViewUtils.setVisible(fingerprintCheckBox, true);
            }
        }
    }

    /**
     * No observers or data loading are needed, so these hooks stay empty.
     */
    @Override
    public final void initObservers() {}

    @Override
    public final void loadData() {}

    /**
     * Sets the error message on the field, plays the shake animation on it, then moves focus to
     * it.
     */
    public final void showError(EditText editText, String message) {
        editText.setError(message);
        Context context = requireContext();
        Checks.notNullValue(context, "requireContext(...)");
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
        Checks.notNullValue(animation, "loadAnimation(...)");
        editText.startAnimation(animation);
        editText.requestFocus();
        // Also requesting focus from touch lets the field take focus while the device is in touch
        // mode.
        editText.requestFocusFromTouch();
    }
}
