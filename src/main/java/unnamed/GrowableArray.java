/*
 * Holds an array of references, addressed by index, that grows on demand. get returns null past
 * the end, and set copies the elements into a larger array before publishing it through the
 * volatile field, so readers see either the old array or the complete new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;

public final class GrowableArray {
    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int initialSize) {
        this.array = new AtomicReferenceArray(initialSize);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> currentArray = this.array;
        if (index < currentArray.length()) {
            return currentArray.get(index);
        }
        return null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> currentArray = this.array;
        int size = currentArray.length();
        if (index < size) {
            currentArray.set(index, value);
            return;
        }

        // Grow to twice the current length, or just enough to hold index, whichever is larger
        int newSize = Math.max(size * 2, index + 1);
        // Example: length 4 and index 5 give max(8, 6) = 8, while index 20 gives max(8, 21) = 21.
        // From length 0 the new size is index + 1.
        final int newSize2 = newSize;
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray(newSize2);

        for (int i = 0; i < size; i++) {
            newArray.set(i, currentArray.get(i));
        }

        newArray.set(index, value);
        this.array = newArray;  // publish the new array through the volatile field
    }
}
