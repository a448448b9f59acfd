/*
 * Makes an app record of four strings Parcelable: writeToParcel writes the fields in declaration
 * order, and Creator reads them back positionally in that same order, so both must change
 * together.
 */
package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AppInfo(
    var pkgn: String = "com.aldator.ultraxcplayer",
    var appN: String = "Ultra XC Player",
    var tmKey: String = "TM_KEY_PLACEHOLDER",
    var key: String = "KEY_PLACEHOLDER"
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            // A null string read from the parcel fails the !! assertion with an exception.
            return AppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkgn)
        parcel.writeString(appN)
        parcel.writeString(tmKey)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }
}
