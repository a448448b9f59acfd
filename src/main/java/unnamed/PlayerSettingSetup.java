package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** PlayerSettingBinding::inflate as the function the player settings screen hands to its binding base. */
public final class PlayerSettingSetup implements Function1<LayoutInflater, PlayerSettingBinding> {
    public static final PlayerSettingSetup INSTANCE = new PlayerSettingSetup();

    private PlayerSettingSetup() {
    }

    @Override
    public PlayerSettingBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PlayerSettingBinding.inflate(p0);
    }
}
