package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers of the Kotlin collections library under the names the callers use. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** Removes and returns the first element; throws NoSuchElementException for an empty list. */
    public static Object removeFirst(List list) {
        return kotlin.collections.CollectionsKt.removeFirst(list);
    }

    /** A new mutable copy of the collection. */
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    /** A read-only copy of the elements. */
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
