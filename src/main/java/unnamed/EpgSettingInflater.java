package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** EpgSettingBinding::inflate as the function the EPG settings screen hands to its binding base. */
public final class EpgSettingInflater implements Function1<LayoutInflater, EpgSettingBinding> {
    public static final EpgSettingInflater INSTANCE = new EpgSettingInflater();

    private EpgSettingInflater() {
    }

    @Override
    public EpgSettingBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return EpgSettingBinding.inflate(p0);
    }
}
