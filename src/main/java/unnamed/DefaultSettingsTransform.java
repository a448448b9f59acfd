package unnamed;

/**
 * Settings transform used for settings versions without a dedicated one: it reads the json as ListFactory
 * does (an hour's cache unless the json names another cache duration).
 */
public final class DefaultSettingsTransform extends ListFactory {
    public DefaultSettingsTransform(int kind) {
        super(kind);
    }
}
