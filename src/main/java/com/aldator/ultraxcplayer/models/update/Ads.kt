/*
 * Moves the ads settings across Android parcels. writeToParcel writes the two banner ids and then
 * the four switches, and Creator.createFromParcel reads them back in that same order. The static
 * CREATOR field, exposed through @JvmField, is where the platform finds the reader.
 */
package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/** The config document's "ads" section: banner unit ids and the ad switches stored in preferences on each config load. */
@Keep
data class Ads(
    var adBannerId: String = "",
    var fbBannerId: String = "",
    var isFbAd: Boolean = false,
    var isAdAllowOtherStoreApp: Boolean = false,
    var isTvAd: Boolean = false,
    var isLimitedAds: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adBannerId)
        parcel.writeString(fbBannerId)
        // Booleans go as ints, 1 for true and 0 for false; the reader maps any nonzero int back to
        // true.
        parcel.writeInt(if (isFbAd) 1 else 0)
        parcel.writeInt(if (isAdAllowOtherStoreApp) 1 else 0)
        parcel.writeInt(if (isTvAd) 1 else 0)
        parcel.writeInt(if (isLimitedAds) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Ads> {
        override fun createFromParcel(parcel: Parcel): Ads {
            // Reads follow the write order field for field, two strings and then four ints; a
            // string read that returns null throws through !!.
            return Ads(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Ads?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ads> = Creator()
    }
}
