/*
 * Holds one episode entry that Gson fills from the JSON keys named in @SerializedName, and moves
 * it between Android components as a Parcelable. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, and CREATOR hands that constructor to the framework, so a
 * field added to one must go at the same position in the other. Nullable Int fields use writeValue
 * and readValue so that null survives the trip.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EpisodeSeasonModel() : Parcelable {

    @SerializedName("id")
    @Expose
    var id: Int? = 0

    @SerializedName("series_id")
    @Expose
    var seriesId: String? = ""

    var description: String? = null

    @SerializedName("userid")
    @Expose
    var userId: String = ""

    @SerializedName("episode_num")
    @Expose
    var episodeNumber: String = ""

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("container_extension")
    @Expose
    var containerExtension: String? = null

    @SerializedName("added")
    @Expose
    var added: String? = null

    @SerializedName("movie_image")
    @Expose
    var movieimage: String? = null

    @SerializedName("plot")
    @Expose
    var plot: String? = null

    @SerializedName("cast")
    @Expose
    var cast: String? = null

    @SerializedName("releasedate")
    @Expose
    var releasedate: String? = null

    @SerializedName("rating")
    @Expose
    var rating: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("duration")
    @Expose
    var duration: String? = null

    var image: String? = null

    @SerializedName("category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("backdrop_path")
    @Expose
    var backdropPath: String? = null

    @SerializedName("watchtime")
    @Expose
    var watchTime: Long = 0

    @SerializedName("season")
    @Expose
    var seasonNumber: Int? = null

    @SerializedName("tmdb_id")
    @Expose
    var tmdbId: Int = 0

    /**
     * Reads a parcel made by writeToParcel. Description is not in the parcel, so it stays null
     * after a round trip, and userId and episodeNumber fall back to an empty string if a null
     * string is read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        containerExtension = parcel.readString()
        added = parcel.readString()
        movieimage = parcel.readString()
        plot = parcel.readString()
        cast = parcel.readString()
        releasedate = parcel.readString()
        rating = parcel.readString()
        name = parcel.readString()
        duration = parcel.readString()
        image = parcel.readString()
        categoryId = parcel.readString()
        backdropPath = parcel.readString()
        watchTime = parcel.readLong()
        seasonNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        seriesId = parcel.readString()
        userId = parcel.readString() ?: ""
        episodeNumber = parcel.readString() ?: ""
        // tmdbId is written with writeValue from a non-null Int, so this plain cast succeeds for
        // parcels made by writeToParcel.
        tmdbId = parcel.readValue(Int::class.java.classLoader) as Int
    }

    override fun toString(): String {
        // Gives only the added value; for example, added = null yields "Added:null".
        return "${"Added:"}$added"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(title)
        dest.writeString(containerExtension)
        dest.writeString(added)
        dest.writeString(movieimage)
        dest.writeString(plot)
        dest.writeString(cast)
        dest.writeString(releasedate)
        dest.writeString(rating)
        dest.writeString(name)
        dest.writeString(duration)
        dest.writeString(image)
        dest.writeString(categoryId)
        dest.writeString(backdropPath)
        dest.writeLong(watchTime)
        dest.writeValue(seasonNumber)
        dest.writeString(seriesId)
        dest.writeString(userId)
        dest.writeString(episodeNumber)
        dest.writeValue(tmdbId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR shows up as the static field that the Android framework
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<EpisodeSeasonModel> {
        override fun createFromParcel(parcel: Parcel): EpisodeSeasonModel {
            return EpisodeSeasonModel(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeSeasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
