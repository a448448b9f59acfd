/*
 * Carries a username and password pair that Gson maps from JSON through @SerializedName. It is
 * Parcelable, so it can be passed between Android components.
 */
package com.aldator.ultraxcplayer.models.codeactivator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivationCodeLoginDetailModel(
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("password")
        var password: String? = null
) : Parcelable {
    /**
     * CREATOR uses this constructor. It reads the two strings in the same order that writeToParcel
     * writes them: username, then password.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin emits a static CREATOR field, which
     * the framework needs in order to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<ActivationCodeLoginDetailModel> {
        override fun createFromParcel(parcel: Parcel): ActivationCodeLoginDetailModel {
            return ActivationCodeLoginDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<ActivationCodeLoginDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
