/*
 * Holds one PlayerDialogManager_Factory, created once when this class loads and shared statically.
 */
package unnamed;

import com.aldator.ultraxcplayer.players.helpers.PlayerDialogManager_Factory;

public abstract class PlayerDialogHelper {

    public static final PlayerDialogManager_Factory dialogManagerFactory = new PlayerDialogManager_Factory();
}
