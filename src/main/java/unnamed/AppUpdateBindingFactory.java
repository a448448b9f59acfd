package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** AppUpdateBinding::inflate as the function the app update screen hands to its binding base. */
public final class AppUpdateBindingFactory implements Function1<LayoutInflater, AppUpdateBinding> {
    public static final AppUpdateBindingFactory INSTANCE = new AppUpdateBindingFactory();

    private AppUpdateBindingFactory() {
    }

    @Override
    public AppUpdateBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AppUpdateBinding.inflate(p0);
    }
}
