/*
 * Immutable record of a name, index, url and tag set; the constructor takes name before index.
 */
package unnamed;

import java.util.Set;

public final class ConfigEntry {
    public final int index;
    public final String name;
    public final String url;
    public final Set tags;

    public ConfigEntry(String name, int index, String url, Set tags) {
        this.index = index;
        this.name = name;
        this.url = url;
        this.tags = tags;
    }
}
