/*
 * Abstract base for serializable messages that can compute their size and write themselves out.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
    protected int memoizedHashCode;

    public abstract int computeSerializedSize(yf0 schema);

    public abstract void writeTo(Xk output) throws IOException;
}
