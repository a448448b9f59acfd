package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ActivityParentalControlBinding::inflate as the function the parental control screen hands to its binding base. */
public final class ParentalControlSetup implements Function1<LayoutInflater, ActivityParentalControlBinding> {
    public static final ParentalControlSetup INSTANCE = new ParentalControlSetup();

    private ParentalControlSetup() {
    }

    @Override
    public ActivityParentalControlBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityParentalControlBinding.inflate(p0);
    }
}
