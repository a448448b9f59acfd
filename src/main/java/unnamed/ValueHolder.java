/*
 * Mutable holder of five integers and one serializable payload, with no behavior.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public Serializable payload;
}
