/*
 * Function object that turns a LayoutInflater into an ActivityDetailBinding by calling its static
 * inflate. The shared INSTANCE gives the base class arity 1, the owner class, and the name and
 * signature of that inflate method.
 */
package unnamed;

import android.view.LayoutInflater;

public final class NoOpInitializer extends BindingFunctionBase implements UnaryFunction {
    public static final NoOpInitializer INSTANCE = new NoOpInitializer(1, ActivityDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityShowMovieDetailBinding;", 0);

    public NoOpInitializer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        LayoutInflater inflater = (LayoutInflater)value;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityDetailBinding.inflate(inflater);
    }
}
