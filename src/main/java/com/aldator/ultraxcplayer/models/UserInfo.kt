/*
 * Holds account details that Gson maps from the JSON keys named in @SerializedName, and lets them
 * travel between Android components as a Parcel. writeToParcel writes the ten properties in
 * constructor order, and the nested Creator, published as the static CREATOR field, reads them
 * back in that same order to rebuild the object. Every property has a default, so an object made
 * without values has null strings and an auth of 0.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserInfo(
        @Expose @SerializedName("username") var username: String? = null,
        @Expose @SerializedName("password") var password: String? = null,
        @Expose @SerializedName("message") var message: String? = null,
        @Expose @SerializedName("auth") var auth: Int = 0,
        @Expose @SerializedName("status") var status: String? = null,
        @Expose @SerializedName("exp_date") var expDate: String? = null,
        @Expose @SerializedName("is_trial") var isTrial: String? = null,
        @Expose @SerializedName("active_cons") var activeCons: String? = null,
        @Expose @SerializedName("created_at") var createdAt: String? = null,
        @Expose @SerializedName("max_connections") var maxConnections: String? = null
) : Parcelable {

    /**
     * The write order is the wire format, because createFromParcel reads by position. Any added,
     * removed or reordered property must change there as well, or every later value shifts into
     * the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(password)
        dest.writeString(message)
        // auth is the only int in the sequence, and it must stay fourth to match the readInt in
        // createFromParcel.
        dest.writeInt(auth)
        dest.writeString(status)
        dest.writeString(expDate)
        dest.writeString(isTrial)
        dest.writeString(activeCons)
        dest.writeString(createdAt)
        dest.writeString(maxConnections)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // A null written by writeString is read back as null, so missing strings come through
            // the round trip unchanged.
            return UserInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
