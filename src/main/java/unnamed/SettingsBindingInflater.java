package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ActivityNewSettingsBinding::inflate as the function the settings hub screen hands to its binding base. */
public final class SettingsBindingInflater implements Function1<LayoutInflater, ActivityNewSettingsBinding> {
    public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

    private SettingsBindingInflater() {
    }

    @Override
    public ActivityNewSettingsBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityNewSettingsBinding.inflate(p0);
    }
}
