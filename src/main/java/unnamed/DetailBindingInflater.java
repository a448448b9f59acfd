package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** DetailActivityBinding::inflate as the function the local media folder screen hands to its binding base. */
public final class DetailBindingInflater implements Function1<LayoutInflater, DetailActivityBinding> {
    public static final DetailBindingInflater INSTANCE = new DetailBindingInflater();

    private DetailBindingInflater() {
    }

    @Override
    public DetailActivityBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DetailActivityBinding.inflate(p0);
    }
}
