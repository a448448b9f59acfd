package unnamed;

import android.view.LayoutInflater;

/** The catch-up screen's binding factory: CatchUpBinding.inflate as a one-argument function. */
public final class CatchUpLayout implements UnaryFunction {
    public static final CatchUpLayout INSTANCE = new CatchUpLayout();

    @Override
    public Object invoke(Object inflater) {
        return CatchUpBinding.inflate((LayoutInflater) inflater);
    }
}
