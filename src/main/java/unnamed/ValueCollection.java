package unnamed;

import java.util.ArrayList;

/**
 * Values gathered under one name, in arrival order.
 */
public class ValueCollection extends ArrayList<Object> {
    public ValueCollection(int expectedSize) {
        super(expectedSize);
    }
}
