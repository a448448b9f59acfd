package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;


/**
 * Base of the profile list screen (binding MultiUserBinding): runs setupViews, observeViewModel and initialize.
 */
public abstract class MultiUserBaseActivity extends BaseBindingActivity<ViewBinding> {

    public MultiUserBaseActivity() {
        this((Function1) (Function1<LayoutInflater, MultiUserBinding>) MultiUserBinding::inflate);
    }

    /** For screens with the same steps on another binding (M3uBaseActivity, LogBaseActivity). */
    protected MultiUserBaseActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }

    public void setupViews() {
    }

    public void observeViewModel() {
    }

    public void initialize() {
    }


    @Override
    public void initViews() {
    }

    @Override
    public void setupAdapters() {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        observeViewModel();
        initialize();
    }
}
