package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** StreamFragmentBinding::inflate (inflater, parent, attach) as the function the stream fragment hands to its binding base. */
public final class StreamBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, StreamFragmentBinding> {
    public static final StreamBindingInflater INSTANCE = new StreamBindingInflater();

    private StreamBindingInflater() {
    }

    @Override
    public StreamFragmentBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StreamFragmentBinding.inflate(p0, p1, p2);
    }
}
