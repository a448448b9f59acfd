/*
 * Describes one subtitle track by language, optional URL and id, filled from JSON by Gson and
 * passed as a Parcelable.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubtitleModel(
        @SerializedName("language")
        var language: String = "English",
        @SerializedName("subtitleUrl")
        var subtitleUrl: String? =null,
        @SerializedName("id")
        var id: String ="",
) : Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(language)
        writeString(subtitleUrl)
        writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<SubtitleModel> {
        /**
         * Only subtitleUrl is read without an assert because it alone may be null; language and id
         * are non-null fields, so writeToParcel never writes null for them.
         */
        override fun createFromParcel(parcel: Parcel): SubtitleModel = SubtitleModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SubtitleModel?> = arrayOfNulls(size)
    }
}
