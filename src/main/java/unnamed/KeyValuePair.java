/*
 * Pairs a header reader with an arbitrary value; its text form is the reader's text alone and
 * ignores the value.
 */
package unnamed;

public final class KeyValuePair<T> {
    public final HeaderReader key;
    public final Object value;

    public KeyValuePair(HeaderReader keyReader, Object obj) {
        this.key = keyReader;
        this.value = obj;
    }

    @Override
    public final String toString() {
        return this.key.toString();
    }
}
