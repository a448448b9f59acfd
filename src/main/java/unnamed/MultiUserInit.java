package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** MultiUserBinding::inflate as the function the profile screen hands to its binding base. */
public final class MultiUserInit implements Function1<LayoutInflater, MultiUserBinding> {
    public static final MultiUserInit INSTANCE = new MultiUserInit();

    private MultiUserInit() {
    }

    @Override
    public MultiUserBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return MultiUserBinding.inflate(p0);
    }
}
