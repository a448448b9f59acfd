/*
 * Immutable value holder describing the running app: package name, version name, build version,
 * the current process and a list of app processes, with value-based equals, hashCode and toString.
 * The device manufacturer is not stored. Each of those three methods reads Build.MANUFACTURER at
 * call time instead.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final ProcessDetails currentProcessDetails;
    /**
     * Raw list of process details. Equality and hashing delegate to ArrayList, so element order
     * matters.
     */
    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails processDetails, ArrayList arrayList) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = processDetails;
        this.appProcessDetails = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
        // packageName, currentProcessDetails and appProcessDetails are dereferenced directly, so a
        // null in this object's copy throws NullPointerException. versionName and appBuildVersion
        // go through Intrinsics.areEqual, which accepts null on either side.
        if (!this.packageName.equals(androidApplicationInfo.packageName) || !Intrinsics.areEqual(this.versionName, androidApplicationInfo.versionName) || !Intrinsics.areEqual(this.appBuildVersion, androidApplicationInfo.appBuildVersion) || !Intrinsics.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) || !this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) || !this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in the order equals compares them: packageName times 31, then
        // SqlBuilder.mixHash adds versionName, appBuildVersion and Build.MANUFACTURER with factor
        // 31, and the current process and list hashes are added last.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + SqlBuilder.mixHash(SqlBuilder.mixHash(SqlBuilder.mixHash(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31);
    }

    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ')';
    }
}
