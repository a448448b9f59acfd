package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** MainActivityBinding::inflate as the function the main screen hands to its binding base. */
public final class MainBindingInflater implements Function1<LayoutInflater, MainActivityBinding> {
    public static final MainBindingInflater INSTANCE = new MainBindingInflater();

    private MainBindingInflater() {
    }

    @Override
    public MainActivityBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return MainActivityBinding.inflate(p0);
    }
}
