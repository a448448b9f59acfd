/*
 * Wraps the array under the "results" key of a search response for parceling. It writes a flag and
 * a count, then each TMDBInfoModel's full layout back to back.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.ParcelCreatorFactory

@Keep
data class TMDBSearchResponse(
        @SerializedName("results")
        val result: ArrayList<TMDBInfoModel>? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val result = this.result
        // A null result writes only 0 and no count. An empty list writes 1 and then 0.
        if (result == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(result.size)
        for (model in result) {
            model.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TMDBSearchResponse> = ParcelCreatorFactory(15)
    }
}
