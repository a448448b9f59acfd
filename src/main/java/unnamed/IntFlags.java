/*
 * Stores int flags in a bit set; the capacity is only a starting size, and a negative flag throws.
 */
package unnamed;

import java.util.BitSet;

/**
 * A set of small int flags.
 */
public final class IntFlags {
    public final BitSet flags;

    public IntFlags(int initialCapacity) {
        this.flags = new BitSet(initialCapacity);
    }

    public void add(int flag) {
        flags.set(flag);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
