package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionOps extends ImageLoader {
  /** Returns a new set holding the elements of {@code set} followed by those of {@code elements}. */
  public static LinkedHashSet plusElements(Set set, Set elements) {
    Intrinsics.checkNotNullParameter(set, "<this>");
    Intrinsics.checkNotNullParameter(elements, "elements");
    int intValue = Integer.valueOf(elements.size()).intValue();
    // Sized for both sizes together so that adding does not trigger a rehash.
    int capacity = SizeUtils.capacityFor(set.size() + intValue);
    LinkedHashSet result = new LinkedHashSet(capacity);
    result.addAll(set);
    IterableUtils.addAllTo(elements, result);
    return result;
  }
}
