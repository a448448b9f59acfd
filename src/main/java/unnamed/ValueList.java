package unnamed;

/**
 * A growable list of values.
 */
public final class ValueList extends ValueCollection {
    public ValueList(int expectedSize) {
        super(expectedSize);
    }
}
