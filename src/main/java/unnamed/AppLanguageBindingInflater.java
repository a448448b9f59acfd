package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ActivityBinding2::inflate as the function the app language screen hands to its binding base. */
public final class AppLanguageBindingInflater implements Function1<LayoutInflater, ActivityBinding2> {
    public static final AppLanguageBindingInflater INSTANCE = new AppLanguageBindingInflater();

    private AppLanguageBindingInflater() {
    }

    @Override
    public ActivityBinding2 invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityBinding2.inflate(p0);
    }
}
