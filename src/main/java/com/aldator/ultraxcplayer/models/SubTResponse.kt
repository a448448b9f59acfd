/*
 * Carries a subtitle language and its list of paths, parsed from JSON by Gson and passed on as a
 * Parcelable.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubTResponse(
    @SerializedName("language")
    var language: String = "English",
    @SerializedName("paths")
    var paths: ArrayList<String> = arrayListOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(language)
        writeStringList(paths)
    }

    companion object CREATOR : Parcelable.Creator<SubTResponse> {
        /**
         * Reads the language and then the list, mirroring writeToParcel's order; both fields are
         * non-null, so the asserts hold for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): SubTResponse = SubTResponse(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<SubTResponse?> = arrayOfNulls(size)
    }
}
