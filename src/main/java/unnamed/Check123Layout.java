package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Check123Binding::inflate as the function the unofficial-version screen hands to its binding base. */
public final class Check123Layout implements Function1<LayoutInflater, Check123Binding> {
    public static final Check123Layout INSTANCE = new Check123Layout();

    private Check123Layout() {
    }

    @Override
    public Check123Binding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Check123Binding.inflate(p0);
    }
}
