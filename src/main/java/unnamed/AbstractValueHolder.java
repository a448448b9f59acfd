/*
 * Serializable base for objects that expose a value and say whether they hold one.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractValueHolder implements Serializable {
    public abstract Object getValue();

    public abstract boolean hasValue();
}
