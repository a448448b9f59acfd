/*
 * Value object keyed by a Uri, a processed key string, an item list, an entry collection and a
 * timestamp. The static block runs once, when the class is first loaded, before any instance
 * exists.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class ResourceKey {
    public final Uri uri;
    public final String key;
    public final List items;
    public final Constants cache;
    public final long timestamp;

    static {
        KeyHelper.keysFor(0, 1, 2, 3, 4);
        StateCounter.keyFor(5);
        StateCounter.keyFor(6);
        StateCounter.keyFor(7);
    }

    public ResourceKey(Uri uri, String str, BrowserLauncher launcher, List list, Constants entries, long timestamp) {
        this.uri = uri;
        // The string goes through YY.p before it is stored.
        this.key = YY.p(str);
        this.items = list;
        this.cache = entries;
        ResourceListBuilder builder = Constants.builder();
        // Every entry must be a non-null SealedMarker, or the cast or getClass call throws while
        // the object is being built.
        for (int i = 0; i < entries.size(); i++) {
            Object obj = entries.get(i);
            ((SealedMarker) obj).getClass();
            builder.add(new SealedMarker());
        }
        builder.build();
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey key = (ResourceKey) obj;
        // The key is compared with Objects.equals, so two null keys match; the other fields are
        // compared with their own equals and would throw if null.
        return this.uri.equals(key.uri) && Objects.equals(this.key, key.key) && Objects.equals((Object) null, (Object) null) && this.items.equals(key.items) && this.cache.equals(key.cache) && this.timestamp == key.timestamp;
    }

    @Override
    public final int hashCode() {
        // A null key adds 0, and the timestamp adds only its low 32 bits, so timestamps that
        // differ only in their high bits hash alike.
        return (((((((((this.uri.hashCode() * 31) + (this.key == null ? 0 : this.key.hashCode())) * 29791) + this.items.hashCode()) * 31) * 31) + this.cache.hashCode()) * 31) * 31) + ((int) this.timestamp);
    }

}
