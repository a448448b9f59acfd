/*
 * Adapts an iterator of Map entries so that transform turns each entry into its value; a non-entry
 * element throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformIterator {
   public EntryValueIterator(Iterator iterator) {
      super(iterator);
   }

   @Override
   public final Object transform(Object object) {
      return ((Map.Entry)object).getValue();
   }
}
