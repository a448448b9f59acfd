/*
 * Read-only window onto another ImmutableListBase that maps index i to offset + i without copying
 * elements.
 */
package unnamed;

import java.util.RandomAccess;

public final class ImmutableSubList extends ImmutableListBase implements RandomAccess
{
    public final ImmutableListBase list;
    public final int offset;
    public final int size;

    public ImmutableSubList(final ImmutableListBase list, final int offset, final int n) {
        super(0);
        this.list = list;
        this.offset = offset;
        // Bounds are checked against the backing list's size before size is stored. n is the
        // exclusive end index, so offset 2 and n 5 give size 3.
        AppPreferences.checkRangeIndexes(offset, n, list.getSize());
        this.size = n - offset;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(final int n) {
        final int size = this.size;
        // The index is checked against this view's size, not the backing list's.
        if (n < 0 || n >= size) {
            throw new IndexOutOfBoundsException(StringBuilderAppendHelper.join(n, size, "index: ", ", size: "));
        }
        return this.list.get(this.offset + n);
    }
}
