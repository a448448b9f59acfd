package unnamed;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

/**
 * Base of the staged import screen (ImportActivity): BaseBindingActivity's initViews, setupObservers and
 * setupAdapters, with setupViews run first as the views step.
 */
public abstract class ImportBaseActivity extends BaseBindingActivity<ViewBinding> {

    /** Read by the import status callbacks as a stage marker; no stage sets it. */
    public static int defaultIndex;

    public ImportBaseActivity(Function1<? super LayoutInflater, ? extends ViewBinding> bindingFactory) {
        super(bindingFactory);
    }

    public void setupViews() {
    }

    @Override
    public void setupAdapters() {
        setupViews();
    }
}
