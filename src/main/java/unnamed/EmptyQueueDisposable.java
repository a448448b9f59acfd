/*
 * Stateless source that is always empty: clear and dispose do nothing, poll returns null, offer
 * throws, and getCount reports 2 for both constants.
 */
package unnamed;

public enum EmptyQueueDisposable implements IndexedItemSource {
    INSTANCE, NEVER;

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }
}
