/*
 * Immutable value holding four network flags, with equality, hashing and text form all built from
 * those four fields.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Arguments come in the order connected, validated, metered, not-roaming, which differs from
     * the order the fields are declared.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) obj;
        if (this.isConnected != that.isConnected) {
            return false;
        }
        if (this.isValidated != that.isValidated) {
            return false;
        }
        if (this.isMetered != that.isMetered) {
            return false;
        }
        if (this.isNotRoaming != that.isNotRoaming) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Uses the Boolean hash values 1231 for true and 1237 for false, chained by multiplying by
        // 31 in constructor order; e.g. all false gives ((1237*31+1237)*31+1237)*31+1237 =
        // 38079808.
        return (((((((isConnected ? 1231 : 1237) * 31) + (isValidated ? 1231 : 1237)) * 31) + (isMetered ? 1231 : 1237)) * 31) + (isNotRoaming ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        // Produces text such as NetworkState(isConnected=true, isValidated=false, isMetered=true,
        // isNotRoaming=true).
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkState(isConnected=");
        sb.append(isConnected);
        sb.append(", isValidated=");
        sb.append(isValidated);
        sb.append(", isMetered=");
        sb.append(isMetered);
        sb.append(", isNotRoaming=");
        sb.append(isNotRoaming);
        sb.append(")");
        return sb.toString();
    }
}
