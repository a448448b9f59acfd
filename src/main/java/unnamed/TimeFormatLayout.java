package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** TimeFormatBinding::inflate as the function the time format screen hands to its binding base. */
public final class TimeFormatLayout implements Function1<LayoutInflater, TimeFormatBinding> {
    public static final TimeFormatLayout INFLATER = new TimeFormatLayout();

    private TimeFormatLayout() {
    }

    @Override
    public TimeFormatBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return TimeFormatBinding.inflate(p0);
    }
}
