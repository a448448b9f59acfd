package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** SeriesBinding::inflate as the function the series episode screen hands to its binding base. */
public final class SeriesEpisodeBindingInflater implements Function1<LayoutInflater, SeriesBinding> {
    public static final SeriesEpisodeBindingInflater INSTANCE = new SeriesEpisodeBindingInflater();

    private SeriesEpisodeBindingInflater() {
    }

    @Override
    public SeriesBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SeriesBinding.inflate(p0);
    }
}
