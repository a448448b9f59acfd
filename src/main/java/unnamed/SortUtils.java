package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** In-place list sorting (stable). */
public final class SortUtils {

    private SortUtils() {
    }

    /** Sorts the list in natural order. */
    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    /** Sorts the list with the comparator. */
    public static void sort(Comparator comparator, List list) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
