package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** BackUpBinding::inflate as the function the backup screen hands to its binding base. */
public final class BackUpLayout implements Function1<LayoutInflater, BackUpBinding> {
    public static final BackUpLayout INSTANCE = new BackUpLayout();

    private BackUpLayout() {
    }

    @Override
    public BackUpBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return BackUpBinding.inflate(p0);
    }
}
