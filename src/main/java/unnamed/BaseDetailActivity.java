package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/**
 * Base of the movie detail screen: a binding screen whose hooks go by the detail screen's names (views, then
 * view-model observers, then the data load).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseDetailActivity extends BaseBindingActivity {

    public BaseDetailActivity(Function1<? super LayoutInflater, ?> bindingFactory) {
        super((Function1) bindingFactory);
    }

    public abstract void setupViews();

    public abstract void observeViewModel();

    public abstract void initData();

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void setupObservers() {
        observeViewModel();
    }

    @Override
    public void setupAdapters() {
        initData();
    }
}
