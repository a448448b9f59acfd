/*
 * Runs the add-user form, which reads a name and three further fields (p1, p2, p3). On submit it
 * copies the trimmed input into the view model's user and checks the fields in order, stopping at
 * the first empty one and posting that field's index as a validation error. Otherwise it splits p3
 * on commas into a list of entries and asks the view model to submit. Views must be set up before
 * observeViewModel and submitForm run, because every binding access goes through checkNotNull.
 * Outcomes come back through three LiveData streams (validation error, progress, result), each
 * observed against the view lifecycle.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class AddUserFragment extends BaseFragment implements View.OnClickListener {

    public boolean loading;
    /**
     * Lazily resolved LogViewModel. It is not built until the first getValue() call, so
     * constructing the fragment creates no view model.
     */
    public final ViewModelLazy viewModel;
    public final String sessionToken = "";

    /**
     * The binding inflater goes to BaseFragment. The store, extras and factory providers all share
     * one lazily resolved owner, so they agree on which store holds the view model.
     */
    public AddUserFragment() {
        super(AddUserBindingInflater.INSTANCE);
        ProviderFactory ownerProvider = new ProviderFactory(this, 13);
        LazyValue ownerLazy = LazyFactory.create(LazyMode.NONE, new ProviderFactory(ownerProvider, 14));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(LogViewModel.class);
        ViewModelStoreProvider5 storeProvider = new ViewModelStoreProvider5(ownerLazy, 4);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
        ViewModelOwnerFactory factoryProvider = new ViewModelOwnerFactory(this, ownerLazy);
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final void setupViews() {
        // checkNotNull throws if the binding is not set, so this only works while the fragment has
        // a view.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AddUserBinding addUserBinding = (AddUserBinding) viewBinding;
        View view = addUserBinding.optionalView;
        // The optional view starts hidden but still gets a click listener, so it responds once
        // something makes it visible.
        view.setVisibility(View.GONE);
        view.setOnClickListener(new ClickListener(this, 1));
        ButtonsBinding buttonsBinding = addUserBinding.buttons;
        View view2 = buttonsBinding.addUserButton;
        Button button = (Button) view2;
        button.setText(getString(R.string.add_user));
        String string = getString(R.string.login);
        Button button2 = (Button) buttonsBinding.loginButton;
        button2.setText(string);
        button.setOnClickListener(new ClickListener(this, 2));
        button2.setOnClickListener(new ClickListener(this, 3));
        // The help link routes through this fragment's own onClick, unlike the two buttons, which
        // use ClickListener instances.
        addUserBinding.getRoot().findViewById(R.id.tvHelp).setOnClickListener(this);
    }

    @Override
    public final void observeViewModel() {
        // Each stream is observed with the view lifecycle owner, so observers stop when the view
        // is destroyed and are not stacked when it is recreated. validationError carries the field
        // indexes 0 to 4 that submitForm posts.
        Lazy lazy = this.viewModel;
        LiveData liveData = ((LogViewModel) lazy.getValue()).validationError;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverAdapter observerAdapter = new ObserverAdapter(new ObserverLambda(this, 0), 13);
        liveData.observe(viewLifecycleOwner, observerAdapter);
        LiveData liveData2 = ((LogViewModel) lazy.getValue()).progress;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ObserverAdapter observerAdapter2 = new ObserverAdapter(new ObserverLambda(this, 1), 13);
        liveData2.observe(viewLifecycleOwner2, observerAdapter2);
        LiveData liveData3 = ((LogViewModel) lazy.getValue()).result;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ObserverAdapter observerAdapter3 = new ObserverAdapter(new ObserverLambda(this, 2), 13);
        liveData3.observe(viewLifecycleOwner3, observerAdapter3);
    }

    @Override
    public final void setupFocusHandling() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AddUserBinding addUserBinding = (AddUserBinding) viewBinding;
        EditText editText = addUserBinding.nameInput;
        // The name field takes focus first so the form can be filled in from the top, including
        // with a non-touch input.
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        ViewUtils.applyStyle(addUserBinding.firstLabel, true);
        ViewUtils.applyStyle(addUserBinding.secondLabel, true);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((AddUserBinding) viewBinding2).actionView.setOnClickListener(new ClickListener(this, 0));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ButtonsBinding buttonsBinding = ((AddUserBinding) viewBinding3).buttons;
        View view = buttonsBinding.loginButton;
        Button button = (Button) view;
        Context context = requireContext();
        // Both buttons get the same focus highlight behaviour, built with the fragment's context,
        // which requireContext demands is attached.
        button.setOnFocusChangeListener(new FocusHighlightListener((Button) view, context, true));
        View view2 = buttonsBinding.addUserButton;
        Button button2 = (Button) view2;
        Context context2 = requireContext();
        button2.setOnFocusChangeListener(new FocusHighlightListener((Button) view2, context2, true));
        String.valueOf(new Random().nextInt(8378600) + 10000);
    }

    /**
     * Only when z is true is the "required" text set on the field. The shake runs only while the
     * fragment is attached to an activity, but focus moves to the field in every case.
     */
    public final void showFieldError(EditText editText, boolean z) {
        if (z) {
            editText.setError(getString(R.string.required));
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
            Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
            editText.startAnimation(animation);
        }
        editText.requestFocus();
        editText.requestFocusFromTouch();
    }

    /**
     * z is passed unchanged to submit: the negative button sends true and the positive button
     * sends false.
     */
    public final void submitForm(boolean z) {
        LogViewModel logViewModel = (LogViewModel) this.viewModel.getValue();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AddUserBinding addUserBinding = (AddUserBinding) viewBinding;
        String sessionToken = this.sessionToken;
        logViewModel.getClass();
        Intrinsics.checkNotNullParameter(sessionToken, "NDS");
        MultiUserDBModel multiUserDBModel = logViewModel.user;
        multiUserDBModel.setName(StringUtils.trim(addUserBinding.nameInput.getText().toString()).toString());
        multiUserDBModel.setP1(StringUtils.trim(addUserBinding.p1Input.getText().toString()).toString());
        multiUserDBModel.setP2(StringUtils.trim(addUserBinding.p2Input.getText().toString()).toString());
        multiUserDBModel.setP3(StringUtils.trim(addUserBinding.p3Input.getText().toString()).toString());
        if (multiUserDBModel.getP3().length() > 0) {
            // p3 loses all whitespace and is lowercased, so a typed " A b,C " becomes "A b,C"
            // after trimming and then "ab,c".
            multiUserDBModel.setP3(Pattern.compile("\\s").matcher(multiUserDBModel.getP3()).replaceAll("").toLowerCase(Locale.ROOT));
        }
        // Fields are checked in the order name, p1, p2, p3, which posts indexes 0 to 3. Only the
        // first empty field is reported.
        if (multiUserDBModel.getName().trim().length() == 0) {
            logViewModel.validationError.postValue(0);
            return;
        }
        if (multiUserDBModel.getP1().trim().length() == 0) {
            logViewModel.validationError.postValue(1);
            return;
        }
        if (multiUserDBModel.getP2().trim().length() == 0) {
            logViewModel.validationError.postValue(2);
            return;
        }
        if (multiUserDBModel.getP3().trim().length() == 0) {
            logViewModel.validationError.postValue(3);
            return;
        }
        if (StringUtils.contains(multiUserDBModel.getP3(), " ", false)) {
            int state = AppConfig.state;
            AppActivity appActivity = AppActivity.instance;
            LiveCache.makeToast(ActivityUtil.getContext(), 3000, 3, "Please Remove whiteSpaces").show();
            logViewModel.validationError.postValue(4);
            return;
        }
        // The index is reset and progress is posted before submit. postValue delivers on the main
        // thread later, so observers see progress asynchronously.
        logViewModel.currentIndex = 0;
        logViewModel.progress.postValue(Boolean.TRUE);
        String p3 = multiUserDBModel.getP3();
        Intrinsics.checkNotNullParameter(p3, "p");
        Pattern pattern = Pattern.compile(",");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(p3);
        // split the comma-separated entries
        Collection parts;
        // The split keeps empty entries, including a trailing one. For "ab,c,": the comma at 2
        // adds "ab" and start becomes 3, the comma at 4 adds "c" and start becomes 5, and the tail
        // adds "", giving ["ab","c",""]. Input with no comma gives a single entry.
        if (!matcher.find()) {
            parts = CollectionUtils.listOfSingle(p3.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            int start = 0;
            do {
                list.add(p3.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            list.add(p3.subSequence(start, p3.length()).toString());
            parts = list;
        }
        String[] array = (String[]) parts.toArray(new String[0]);
        List entries = CollectionUtils.listOf(Arrays.copyOf(array, array.length));
        // The entries are copied into a new ArrayList, so the view model holds its own list.
        logViewModel.p3Entries = new ArrayList<>(entries);
        logViewModel.submit(z);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.buttonNegative) {
            submitForm(true);
        } else if (id == R.id.buttonPositive) {
            submitForm(false);
        } else if (id == R.id.tvHelp) {
            Context context = getContext();
            if (context != null) {
                BrowserLauncher.showHelp(context, true);
            }
        }
    }
}
