/*
 * Immutable value holding the fields of an installation reply, with value equality, a hash
 * consistent with it, and a readable toString; responseCode 0 acts as the empty value and is
 * compared, hashed and printed specially.
 */
package unnamed;

public final class InstallationResponse {

    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final pc authToken;
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, pc authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse other = (InstallationResponse) obj;
        String uri = this.uri;
        if (uri != null ? uri.equals(other.uri) : other.uri == null) {
            String fid = this.fid;
            if (fid != null ? fid.equals(other.fid) : other.fid == null) {
                String refreshToken = this.refreshToken;
                if (refreshToken != null ? refreshToken.equals(other.refreshToken) : other.refreshToken == null) {
                    pc authToken = this.authToken;
                    if (authToken != null ? authToken.equals(other.authToken) : other.authToken == null) {
                        int code = this.responseCode;
                        // A code of 0 matches only another 0, and nonzero codes are compared
                        // through Tj0.a instead of ==.
                        if (code == 0 ? other.responseCode == 0 : Tj0.a(code, other.responseCode)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String uri = this.uri;
        // Each field is XORed into the running value and then multiplied by 1000003, with null
        // contributing 0; with every field null and code 0 the result is 1000003 to the fifth
        // power, wrapped to 32 bits.
        int hash = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
        String fid = this.fid;
        int hashWithFid = (hash ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        int hashWithRefreshToken = (hashWithFid ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        pc authToken = this.authToken;
        int hashWithAuthToken = (hashWithRefreshToken ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        int code = this.responseCode;
        // The code is XORed in last with no further multiply, and a code of 0 contributes 0,
        // matching equals treating 0 as equal only to 0.
        return (code != 0 ? Tj0.z(code) : 0) ^ hashWithAuthToken;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationResponse{uri=");
        sb.append(this.uri);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", responseCode=");
        int code = this.responseCode;
        // 1 prints OK and 2 prints BAD_CONFIG; any other code, including 0, prints null.
        sb.append(code != 1 ? code != 2 ? "null" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
