package unnamed;

/**
 * The user-preferences object Hilt builds (UserPreferences_Factory); it keeps nothing of the context
 * it is made from. The preferences themselves are read through AppPreferences/AppPrefs.
 */
public final class UserPreferences {
    public UserPreferences() {
    }
}
