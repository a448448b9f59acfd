/*
 * Constant filter tables, built once when the class loads and shared by every reader; each check
 * is an exact, case-sensitive string match.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Event names, origins and parameters that may not be logged from outside.
 */
public final class EventFilters {
    public static final Set<String> ignoredEventNames = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "_ar", "_cmp", "_cd", "_ui", "_ug", "_au"));
    public static final Set<String> restrictedOrigins = new HashSet<>(Arrays.asList("fcm", "fiam"));
    /**
     * Some names, such as _au, _ui and _cd, are also in ignoredEventNames.
     */
    public static final Set<String> restrictedEvents = new HashSet<>(Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd"));
    public static final CompactList restrictedParams = new CompactList("_o", "_r", "_dbg");

    private EventFilters() {
    }
}
