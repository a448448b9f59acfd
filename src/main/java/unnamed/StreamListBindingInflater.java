package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** FragmentStreamListBinding::inflate (inflater, parent, attach) as the function the stream list fragment hands to its binding base. */
public final class StreamListBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentStreamListBinding> {
    public static final StreamListBindingInflater INSTANCE = new StreamListBindingInflater();

    private StreamListBindingInflater() {
    }

    @Override
    public FragmentStreamListBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentStreamListBinding.inflate(p0, p1, p2);
    }
}
