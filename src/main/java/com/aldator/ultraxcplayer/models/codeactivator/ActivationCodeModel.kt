/*
 * Holds the result of a code activation: status and message text, login details, a URL and two
 * flags. It is Parcelable, so it can be handed between Android components. writeToParcel and the
 * nested Creator, reached through the static CREATOR field, must keep the same field order: six
 * strings first, then the two flags as ints.
 */
package com.aldator.ultraxcplayer.models.codeactivator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ActivationCodeModel(
        var status: String? = null,
        var msg: String? = null,
        var username: String? = null,
        var login: String? = null,
        var password: String? = null,
        var url: String? = null,
        var isSmartCodeActivator: Boolean = false,
        var isFailed: Boolean = false
) : Parcelable {

    /**
     * createFromParcel reads by position, so this order must match it exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(msg)
        dest.writeString(username)
        dest.writeString(login)
        dest.writeString(password)
        dest.writeString(url)
        // Each flag is stored as an int, 1 for true and 0 for false. createFromParcel turns any
        // nonzero int back into true.
        dest.writeInt(if (isSmartCodeActivator) 1 else 0)
        dest.writeInt(if (isFailed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActivationCodeModel> {
        override fun createFromParcel(parcel: Parcel): ActivationCodeModel {
            return ActivationCodeModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ActivationCodeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationCodeModel> = Creator()
    }
}
