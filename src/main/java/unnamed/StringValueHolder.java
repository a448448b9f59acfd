/*
 * Wraps a string so that equality and hashing follow the wrapped value and toString returns it
 * unchanged. Two holders of equal strings therefore act as the same map key.
 */
package unnamed;

public final class StringValueHolder {
    public final String value;

    public StringValueHolder(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringValueHolder) {
            String otherValue = ((StringValueHolder) other).value;
            return Intrinsics.areEqual(this.value, otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
