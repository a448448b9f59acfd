package unnamed;

import com.aldator.ultraxcplayer.players.viewmodels.AutoPlayViewModel_Factory;

/**
 * One shared factory, created when the class loads.
 */
public abstract class AutoPlayViewModelFactoryHolder {
    public static final AutoPlayViewModel_Factory INSTANCE = new AutoPlayViewModel_Factory();
    /** The factory's create() reads the shared instance under this name. */
    public static final AutoPlayViewModel_Factory instance = INSTANCE;
}
