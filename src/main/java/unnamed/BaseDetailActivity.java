package unnamed;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;

/**
 * Base of the movie detail screen: a binding screen whose hooks go by the detail screen's names (views, then
 * view-model observers, then the data load), with the side ad containers filled like the other screens' banners.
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

    /** The two side ad containers (banner, then AdMob), loaded or hidden as the screens' banners are. */
    public final void bindSideLayouts(RelativeLayout start, RelativeLayout end) {
        loadBannerAds(start, end);
    }
}
