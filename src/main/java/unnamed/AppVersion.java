/*
 * Describes the app's version as a value object with a shared VERSION instance; ordering, equality
 * and hashing depend only on versionCode, while toString returns a fixed display string.
 */
package unnamed;

public final class AppVersion implements Comparable {

    public static final AppVersion VERSION = new AppVersion();
    public final int versionCode;

    @Override
    public final int compareTo(Object obj) {
        AppVersion other = (AppVersion) obj;
        // The result is negative when this code is lower; every instance built by the constructor
        // holds 131338, so two such instances compare as 0.
        return this.versionCode - other.versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isVersion;
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppVersion) {
            isVersion = true;
        } else {
            isVersion = false;
        }
        if (!isVersion) {
            return false;
        }
        if (((AppVersion) obj).versionCode == this.versionCode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.1.10";
    }

    public AppVersion() {
        this.versionCode = 131338;
    }
}
