/*
 * Wraps one nullable string under the JSON key "stringValue" for Gson and carries it across
 * Android Parcels, writing the single string and reading it back from the same position.
 */
package com.aldator.ultraxcplayer.firebase.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class StringValue(
    @SerializedName("stringValue")
    @Expose
    var stringValue: String? = null
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stringValue)
    }

    companion object CREATOR : Parcelable.Creator<StringValue> {
        /**
         * A null parcel yields an instance holding null.
         */
        override fun createFromParcel(p0: Parcel?): StringValue {
            return StringValue(p0?.readString())
        }

        override fun newArray(p0: Int): Array<StringValue?> = arrayOfNulls(p0)

    }
}
