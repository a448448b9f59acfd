package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** WelcomeBinding::inflate as the function the welcome screen hands to its binding base. */
public final class WelcomeLayout implements Function1<LayoutInflater, WelcomeBinding> {
    public static final WelcomeLayout INFLATER = new WelcomeLayout();

    private WelcomeLayout() {
    }

    @Override
    public WelcomeBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return WelcomeBinding.inflate(p0);
    }
}
