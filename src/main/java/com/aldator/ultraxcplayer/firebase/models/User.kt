/*
 * Holds an optional Fields value from the JSON key "fields" and parcels it behind a presence flag,
 * where 0 means null and 1 means Fields data follows for its own creator.
 */
package com.aldator.ultraxcplayer.firebase.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class User(
    @SerializedName("fields")
    @Expose
    var fields: Fields? = null
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fields?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(p0: Parcel?): User {
            // The flag must be read before delegating, so the reader stays aligned with what
            // writeToParcel wrote.
            return User(if (p0?.readInt() == 0) null else Fields.CREATOR.createFromParcel(p0))
        }

        override fun newArray(p0: Int): Array<User?> = arrayOfNulls(p0)

    }

}
