package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** PlayerSelectionBinding::inflate as the function the player selection screen hands to its binding base. */
public final class PlayerSelectionSetup implements Function1<LayoutInflater, PlayerSelectionBinding> {
    public static final PlayerSelectionSetup INSTANCE = new PlayerSelectionSetup();

    private PlayerSelectionSetup() {
    }

    @Override
    public PlayerSelectionBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PlayerSelectionBinding.inflate(p0);
    }
}
