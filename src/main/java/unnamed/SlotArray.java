/*
 * Allocates two parallel arrays, values and entries, each of the requested capacity.
 */
package unnamed;

public final class SlotArray {
    public final Object[] values;
    public final SlotEntry[] entries;

    public SlotArray(int capacity, SlotFactory factory) {
        this.values = new Object[capacity];
        this.entries = new SlotEntry[capacity];
    }
}
