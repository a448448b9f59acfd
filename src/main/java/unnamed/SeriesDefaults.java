package unnamed;

import android.view.LayoutInflater;

/** The series detail screen's binding factory: ActivityDetailBinding.inflate as a one-argument function. */
public final class SeriesDefaults implements UnaryFunction {
    public static final SeriesDefaults INSTANCE = new SeriesDefaults();

    @Override
    public Object invoke(Object inflater) {
        return ActivityDetailBinding.inflate((LayoutInflater) inflater);
    }
}
