package unnamed;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

/**
 * Base of the home dashboard: inflates the binding from the given factory, has Hilt inject the
 * screen as soon as it has a context (before onCreate), and runs initViews, initObservers and
 * initListeners in that order during onCreate.
 */
public abstract class BaseDashboardActivity extends BaseBindingActivity<ViewBinding> {

    public BaseDashboardActivity(Function1 bindingFactory) {
        super(bindingFactory);
        addOnContextAvailableListener(context -> {
            if (getApplication() instanceof GeneratedComponentManager) {
                inject();
            }
        });
    }

    public abstract void initListeners();

    public abstract void initObservers();

    @Override
    public void setupObservers() {
        initObservers();
    }

    @Override
    public void setupAdapters() {
        initListeners();
    }
}
