package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** GeneralSettingBinding::inflate as the function the general settings screen hands to its binding base. */
public final class SettingsPresenter implements Function1<LayoutInflater, GeneralSettingBinding> {
    public static final SettingsPresenter INSTANCE = new SettingsPresenter();

    private SettingsPresenter() {
    }

    @Override
    public GeneralSettingBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return GeneralSettingBinding.inflate(p0);
    }
}
