/*
 * Holds six string settings with default values and passes them between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back by position in that same order. A field added or moved in one method must change
 * in the other as well. CREATOR exposes the Creator as the static field Android uses for
 * unparceling.
 */
package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AppEUXP(
    var pk1: String = "Y29t",
    var pk2: String = "dWx0cmFzdHJlYW0=",
    var pk3: String = "dWx0cmF4Y3BsYXllcg==",
    var n1: String = "VVg=",
    var n2: String = "UA==",
    var pkg: String = "Y29tLnVsdHJhc3RyZWFtLnVsdHJheGNwbGF5ZXI="
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pk1)
        parcel.writeString(pk2)
        parcel.writeString(pk3)
        parcel.writeString(n1)
        parcel.writeString(n2)
        parcel.writeString(pkg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppEUXP> {
        override fun createFromParcel(parcel: Parcel): AppEUXP {
            // Each !! throws NullPointerException if a slot in the parcel holds null instead of a
            // string.
            return AppEUXP(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppEUXP?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppEUXP> = Creator()
    }
}
