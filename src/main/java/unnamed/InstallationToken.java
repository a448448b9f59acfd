/*
 * Immutable value holding a token string with its expiration and creation timestamps. Two
 * instances are equal when all three fields match, and hashCode mixes the same three fields, so
 * equal tokens always hash alike.
 */
package unnamed;

public final class InstallationToken {

    public final String token;

    public final long expirationTimestamp;

    public final long creationTimestamp;

    /**
     * No null check is made here, but a null token makes equals and hashCode throw
     * NullPointerException later.
     */
    public InstallationToken(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationToken)) {
            return false;
        }
        InstallationToken installationTokenResult = (InstallationToken) obj;
        // Equality needs the same token text and both timestamps to match exactly; a different
        // class, even with the same values, is never equal.
        return this.token.equals(installationTokenResult.token) && this.expirationTimestamp == installationTokenResult.expirationTimestamp && this.creationTimestamp == installationTokenResult.creationTimestamp;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;

        // Each long is folded into an int by XOR of its high and low halves, as Long.hashCode
        // does. The running value is then XORed with and multiplied by 1000003 between fields, so
        // the field order changes the result.
        return ((((hashCode ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        String str = this.token;
        long expiration = this.expirationTimestamp;

        return "InstallationTokenResult{token=" + str + ", tokenExpirationTimestamp=" + expiration + ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }

}
