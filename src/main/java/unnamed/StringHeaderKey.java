/*
 * Value object wrapping a string. Equality and hash code depend only on that string, so wrappers
 * of equal strings act as the same map key.
 */
package unnamed;

public final class StringHeaderKey {
    public final String value;

    public StringHeaderKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringHeaderKey) {
            // A null value makes this, and hashCode, throw NullPointerException.
            return this.value.equals(((StringHeaderKey) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StringHeaderFactory{value='");
        sb.append(this.value);
        sb.append("'}");
        return sb.toString();
    }
}
