package unnamed;

import java.util.Iterator;

/**
 * Iterator class to allow safe iteration over the list and removal of elements. */
public final class NodeIterator extends EntryRemovalObserver implements Iterator {
  public LinkedEntry current;
  /**
   * The list being iterated.
   */
  public final LinkedEntryList head;
  /**
   * True before iteration has started, or after the current entry was removed with no previous one.
   */
  public boolean first;
  public NodeIterator(LinkedEntryList list) {
    this.head = list;
    this.first = true;
  }
  @Override
  public final boolean hasNext() {
    if (first) {
      return head.start != null;
    } else {
      // After a removal leaves no predecessor, this branch is skipped and head.start is checked
      // again.
      return current != null && current.next != null;
    }
  }
  @Override
  public final Object next() {
    if (first) {
      first = false;
      current = head.start;
    } else {
      current = (current != null) ? current.next : null;
    }
    return current;
  }
  @Override
  public final void onRemoved(LinkedEntry expr) {
    // Steps back to the removed entry's predecessor, so next() resumes just after it. With no
    // predecessor, iteration restarts from head.start.
    if (expr == current) {
      current = current.previous;
      first = current == null;
    }
  }
}
