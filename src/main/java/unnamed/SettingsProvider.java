package unnamed;

/**
 * Holds the current crash reporting settings.
 */
public class SettingsProvider {
    public volatile Object settings;
}
