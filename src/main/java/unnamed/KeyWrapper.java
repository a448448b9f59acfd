/*
 * Wraps an mF so that equality and hash code are those of the wrapped key; the static block runs
 * once, when the class loads.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class KeyWrapper {
    public final mF key;

    static {
        new SparseBooleanArray();
        Tr0.l(!false);
        it0.K(0);
    }

    public KeyWrapper(mF dC) {
        this.key = dC;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        // The key must be non-null for equals and hashCode to work.
        return this.key.equals(((KeyWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
