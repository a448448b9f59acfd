package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ImportBinding::inflate as the function the M3U import screen hands to its binding base. */
public final class M3uInit implements Function1<LayoutInflater, ImportBinding> {
    public static final M3uInit INSTANCE = new M3uInit();

    private M3uInit() {
    }

    @Override
    public ImportBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ImportBinding.inflate(p0);
    }
}
