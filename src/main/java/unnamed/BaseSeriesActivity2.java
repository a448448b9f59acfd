package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** Base of the series detail screen: the detail screens' base (views, observers, data load, side ad containers). */
public abstract class BaseSeriesActivity2 extends BaseDetailActivity {
    public BaseSeriesActivity2(Function1<? super LayoutInflater, ?> bindingFactory) {
        super(bindingFactory);
    }
}
