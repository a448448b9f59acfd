package unnamed;

/** Values of the app's configuration, held by Config. */
public final class ConfigValues {
}
