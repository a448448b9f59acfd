/*
 * Supplies ViewModel pieces from an ExoPlayerContext on demand: invoke returns its ViewModelStore
 * when kind is 0 and its default creation extras for any other kind, reading them at call time
 * rather than at construction.
 */
package unnamed;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final ExoPlayerContext owner;

    public OwnerStoreProvider(ExoPlayerContext exoPlayerContext, int i) {
        super(0);
        this.kind = i;
        this.owner = exoPlayerContext;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
