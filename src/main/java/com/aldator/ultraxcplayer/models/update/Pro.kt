package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The config document's "pro" section: [otherAllow] is read from the fetched config and [isAllow] from the
 * running build's config by the update screen.
 */
@Keep
data class Pro(
    var otherAllow: Boolean = false,
    var isAllow: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (otherAllow) 1 else 0)
        parcel.writeInt(if (isAllow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Pro> {
        override fun createFromParcel(parcel: Parcel): Pro {
            return Pro(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Pro?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pro> = Creator()
    }
}
