/*
 * Exposes the values of an ArrayMap as a live Collection view: lookups, iteration, removal and
 * clearing act directly on the backing map, while add and addAll always throw
 * UnsupportedOperationException. Values are found through indexOfValue and read by position with
 * valueAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection implements Collection {
   public final ArrayMap map;

   public ValuesCollection(final ArrayMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection values) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      // Clears the whole map, keys included, not just the values.
      this.map.clear();
   }

   @Override
   public final boolean contains(Object value) {
      return this.map.indexOfValue(value) >= 0;
   }

   @Override
   public final boolean containsAll(Collection values) {
      // An empty argument returns true without touching the map.
      for (Object value : values) {
         if (!this.contains(value)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new ArrayIterator(this.map, 1);
   }

   @Override
   public final boolean remove(Object value) {
      SimpleArrayMap map = this.map;
      // Removes a single entry, key and value, at the index indexOfValue reports.
      int index = map.indexOfValue(value);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection values) {
      SimpleArrayMap map = this.map;
      int size = map.size;
      boolean changed = false;
      for (int index = 0; index < size; index++) {
         if (values.contains(map.valueAt(index))) {
            map.removeAt(index);
            // removeAt shifts later entries left, so stepping index and size back re-examines the
            // position just vacated. For values [x, y, y, z] with y to remove, index 1 is checked
            // three times and the loop ends with [x, z].
            index--;
            size--;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean retainAll(Collection values) {
      SimpleArrayMap map = this.map;
      int size = map.size;
      boolean changed = false;
      for (int index = 0; index < size; index++) {
         // Uses the same back-stepping as removeAll, keeping only values the argument contains.
         if (!values.contains(map.valueAt(index))) {
            map.removeAt(index);
            index--;
            size--;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final Object[] toArray() {
      SimpleArrayMap map = this.map;
      int size = map.size;
      Object[] result = new Object[size];

      for (int index = 0; index < size; index++) {
         result[index] = map.valueAt(index);
      }

      return result;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      SimpleArrayMap map = this.map;
      int size = map.size;
      if (array.length < size) {
         // Too small an array is replaced by a new one of the same component type, sized exactly
         // to the map.
         array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      }

      for (int index = 0; index < size; index++) {
         array[index] = map.valueAt(index);
      }

      if (array.length > size) {
         // A larger array gets a null right after the last value to mark the end, as the
         // Collection contract asks.
         array[size] = null;
      }

      return array;
   }
}
