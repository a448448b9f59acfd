package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** A comparator that asks a two-argument function for the order of two items. */
public final class SortComparator implements Comparator {
    public final Function2 compare;
    public final int kind;

    public SortComparator(Function2 compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) this.compare.invoke(first, second)).intValue();
    }
}
