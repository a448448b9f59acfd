package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** AboutBinding::inflate as the function the about screen hands to its binding base. */
public final class AboutBindingFactory implements Function1<LayoutInflater, AboutBinding> {
    public static final AboutBindingFactory INSTANCE = new AboutBindingFactory();

    private AboutBindingFactory() {
    }

    @Override
    public AboutBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AboutBinding.inflate(p0);
    }
}
