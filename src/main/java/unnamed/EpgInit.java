package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ImportBinding::inflate as the function the EPG import screen hands to its binding base. */
public final class EpgInit implements Function1<LayoutInflater, ImportBinding> {
    public static final EpgInit INSTANCE = new EpgInit();

    private EpgInit() {
    }

    @Override
    public ImportBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ImportBinding.inflate(p0);
    }
}
