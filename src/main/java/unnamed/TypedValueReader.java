/*
 * Pairs a reflected value type with reading one value from a call.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedValueReader {
    public Type getType();

    public Object readValue(RequestCall call);
}
