package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** StreamFormatBinding::inflate as the function the stream format screen hands to its binding base. */
public final class StreamFormatLayout implements Function1<LayoutInflater, StreamFormatBinding> {
    public static final StreamFormatLayout INFLATER = new StreamFormatLayout();

    private StreamFormatLayout() {
    }

    @Override
    public StreamFormatBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StreamFormatBinding.inflate(p0);
    }
}
