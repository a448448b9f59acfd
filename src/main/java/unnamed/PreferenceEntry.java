/*
 * Immutable pair of a String key and a nullable Long value, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PreferenceEntry)) {
            return false;
        }
        PreferenceEntry other = (PreferenceEntry) object;
        if(!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as key.hashCode() * 31 plus the value's hash, with 0 for a null
        // value. For example, two entries with equal keys and both values null hash equally, which
        // keeps it consistent with equals.
        return this.value == null ? this.key.hashCode() * 0x1F : this.key.hashCode() * 0x1F + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
