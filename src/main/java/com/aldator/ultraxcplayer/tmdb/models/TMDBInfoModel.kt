/*
 * Carries one title's details as mapped by Gson and writes them to a Parcel in a fixed field
 * order, which the reading side must follow exactly. Each list, nullable number and nested object
 * is preceded by a 1 or 0 presence flag. Strings go straight through writeString, which accepts
 * null on its own.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.ParcelCreatorFactory

@Keep
data class TMDBInfoModel(
    var id: String? = null,
    @SerializedName("cast")
    var castList: ArrayList<TMDBCastModel>? = null,
    var genres: ArrayList<GenreModel>? = null,
    @SerializedName("results")
    var youtubeResponse: ArrayList<TMDBCastModel>? = null,
    @SerializedName("release_date")
    var releaseDate: String? = null,
    @SerializedName("backdrop_path")
    var backdrop_path: String? = null,
    @SerializedName("poster_path")
    var poster_path: String? = null,
    var homepage: String? = null,
    var overview: String? = null,
    var director: String? = null,
    var runtime: Int? = 0,
    @SerializedName("credits")
    var credits: TMDBCastResponse? = null,
    var popularity: Double? = 0.0
) : Parcelable {

    /**
     * Splits runtime minutes into whole hours and the leftover minutes, so 135 becomes "2 h 15 m"
     * and 45 becomes "0 h 45 m". A null, zero or negative runtime yields an empty string.
     */
    val duration: String
        get() {
            return if (runtime != null && runtime!! > 0) {
                val runHour = runtime!! / 60
                val runMin = runtime!! % 60
                "$runHour h $runMin m"
            } else {
                return ""
            }
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val castList = this.castList
        // Each list uses the same layout of flag, size and then elements. An empty list still
        // writes 1 and 0, which keeps it distinct from null.
        if (castList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(castList.size)
            for (model in castList) {
                model.writeToParcel(dest, flags)
            }
        }
        val genres = this.genres
        if (genres == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(genres.size)
            for (model in genres) {
                model.writeToParcel(dest, flags)
            }
        }
        val youtubeResponse = this.youtubeResponse
        if (youtubeResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(youtubeResponse.size)
            for (model in youtubeResponse) {
                model.writeToParcel(dest, flags)
            }
        }
        dest.writeString(releaseDate)
        dest.writeString(backdrop_path)
        dest.writeString(poster_path)
        dest.writeString(homepage)
        dest.writeString(overview)
        dest.writeString(director)
        // Because runtime defaults to 0, an unset runtime writes flag 1 and then 0. Only an
        // explicit null writes the single 0.
        val runtime = this.runtime
        if (runtime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(runtime)
        }
        // A present credits object writes 1 and then its own layout, which starts with its own
        // flag. A credits object with a null cast list therefore writes 1 followed by 0.
        val credits = this.credits
        if (credits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            credits.writeToParcel(dest, flags)
        }
        // Popularity is the last field, so the null case can return right after its flag.
        val popularity = this.popularity
        if (popularity == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeDouble(popularity)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TMDBInfoModel> = ParcelCreatorFactory(14)
    }
}
