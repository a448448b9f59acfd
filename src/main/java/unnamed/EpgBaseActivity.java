package unnamed;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

/**
 * Base of the EPG import screen (ImportEPGActivity, binding ImportBinding in its EPG form): setupViews as the
 * views step, then initialize, which registers its own observers (observeViewModel) before the load starts.
 */
public abstract class EpgBaseActivity extends BaseBindingActivity<ViewBinding> {

    public EpgBaseActivity() {
        super((Function1) (Function1<LayoutInflater, ImportBinding>) ImportBinding::inflateEpg);
    }

    public void setupViews() {
    }

    public void observeViewModel() {
    }

    public void initialize() {
    }

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void setupAdapters() {
        initialize();
    }
}
