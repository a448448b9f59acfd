package unnamed;

/** Holds the app's configuration values. */
public final class Config {
    public static final ConfigValues values = new ConfigValues();

    private Config() {
    }
}
