/*
 * Carries five app-level string values with defaults and marshals them through a Parcel. The
 * writer and the Creator follow the same positional order (pkgn, name, tmKey, key, demoAcc), and
 * that order is the only way the reader knows which string goes to which field.
 */
package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AppInfos(
    var pkgn: String = "com.aldator.ultraxcplayer",
    var name: String = "UXP",
    var tmKey: String = "TM_API_KEY_PLACEHOLDER",
    var key: String = "APP_KEY_PLACEHOLDER",
    var demoAcc: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkgn)
        parcel.writeString(name)
        parcel.writeString(tmKey)
        parcel.writeString(key)
        parcel.writeString(demoAcc)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppInfos> {
        override fun createFromParcel(parcel: Parcel): AppInfos {
            // Reads are positional, so a new field must sit at the same index here and in
            // writeToParcel.
            return AppInfos(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppInfos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfos> = Creator()
    }
}
