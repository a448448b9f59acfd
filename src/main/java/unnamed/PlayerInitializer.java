/*
 * Loading this class runs PlayerConfig setup, then builds a config from PlayerOptions.defaults.
 */
package unnamed;

public final class PlayerInitializer {
    static {
        PlayerConfig.initialize();
        Registry registry = Constants.registry;
        PlayerConfig.builder(PlayerOptions.defaults).build();
    }
}
