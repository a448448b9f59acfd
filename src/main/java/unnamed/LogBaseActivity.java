package unnamed;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the M3U login screen (binding LogInit: the fragment container): runs setupViews, observeViewModel
 * and initialize; off TV, a resume re-applies the bar colours.
 */
public abstract class LogBaseActivity extends BaseBindingActivity<ViewBinding> {

    public LogBaseActivity() {
        super(LogInit.INSTANCE);
    }

    public void setupViews() {
    }

    public void observeViewModel() {
    }

    public void initialize() {
    }

    /** The non-TV part of onResume: status and navigation bar colours. */
    public final void handleNonTvResume() {
        applyBarColors();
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
