/*
 * Returns the exception inside a ThrowableHolder, or null for any other object, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class ThrowableWrapper implements Serializable {
    public static final Throwable extractThrowable(Object obj) {
        if (obj instanceof ThrowableHolder) {
            return ((ThrowableHolder) obj).exception;
        } else {
            return null;
        }
    }
}
