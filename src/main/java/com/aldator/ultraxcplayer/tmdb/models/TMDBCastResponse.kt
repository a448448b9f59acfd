/*
 * Holds the cast array that Gson maps from the "cast" key and flattens it into a Parcel. It writes
 * a presence flag, then the count, then each cast entry's own parcel data in list order.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.ParcelCreatorFactory

@Keep
data class TMDBCastResponse(
    @SerializedName("cast")
    val castList: ArrayList<TMDBCastModel>? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val castList = this.castList
        // A null list writes only the flag 0, so a reader must check the flag before reading a
        // count. An empty list writes 1 and then 0.
        if (castList == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(castList.size)
        for (model in castList) {
            model.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TMDBCastResponse> = ParcelCreatorFactory(13)
    }
}
