package unnamed;

import java.util.Comparator;

/** A comparator that asks a two-argument function for the order of two items. */
public final class SortComparator implements Comparator {
    public final TwoArgFunction compare;
    public final int kind;

    public SortComparator(TwoArgFunction compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) this.compare.invoke(first, second)).intValue();
    }
}
