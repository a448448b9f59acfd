/*
 * An ItemProvider that can be disposed and reports its item count.
 */
package unnamed;

public interface IndexedItemSource extends Disposable, ItemProvider {
    int getCount();
}
