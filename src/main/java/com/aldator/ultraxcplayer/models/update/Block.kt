/*
 * Holds two required strings, an emulator flag that defaults to true and an optional string, and
 * marshals them through a Parcel in declaration order.
 */
package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Block(
    var p3: String,
    var disableModelName: String,
    var disableEmulator: Boolean = true,
    var demoP: String = ""
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p3)
        parcel.writeString(disableModelName)
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel turns
        // any nonzero value back into true.
        parcel.writeInt(if (disableEmulator) 1 else 0)
        parcel.writeString(demoP)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Block> {
        override fun createFromParcel(parcel: Parcel): Block {
            // p3 and disableModelName have no defaults, so all four values are passed in write
            // order.
            return Block(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Block?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Block> = Creator()
    }
}
