package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** CustomizationSettingBinding::inflate as the function the customisation settings screen hands to its binding base. */
public final class CustomizationSettingInflater implements Function1<LayoutInflater, CustomizationSettingBinding> {
    public static final CustomizationSettingInflater INSTANCE = new CustomizationSettingInflater();

    private CustomizationSettingInflater() {
    }

    @Override
    public CustomizationSettingBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return CustomizationSettingBinding.inflate(p0);
    }
}
