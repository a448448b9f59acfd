package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/**
 * Base of the series episode screen: a binding screen whose hooks go by the series screen's names (click
 * listeners, view-model observers) and whose season picker answers through selectSeason.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseSeriesActivity extends BaseBindingActivity implements OnSeasonSelectedListener {
    public BaseSeriesActivity(Function1<? super LayoutInflater, ?> bindingFactory) {
        super((Function1) bindingFactory);
    }

    public abstract void selectSeason(int season);

    public abstract void bindClickListeners();

    public abstract void observeViewModel();

    @Override
    public void onSeasonSelected(int seasonNumber) {
        selectSeason(seasonNumber);
    }

    @Override
    public void setupAdapters() {
        bindClickListeners();
    }

    @Override
    public void setupObservers() {
        observeViewModel();
    }
}
