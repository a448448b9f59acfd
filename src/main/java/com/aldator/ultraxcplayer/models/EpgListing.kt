/*
 * Holds one programme-guide entry whose first eleven fields map to JSON keys through Gson names;
 * the last five carry no @Expose, so Gson skips them when configured to exclude unexposed fields.
 * The class is Parcelable: writeToParcel flattens every field in a fixed order, and the Parcel
 * constructor, called from CREATOR, reads them back in that same order.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class EpgListing(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("epg_id") var epgId: String? = null,
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("lang") var lang: String? = null,
    @Expose @SerializedName("start") var start: String? = null,
    @Expose @SerializedName("end") var end: String? = null,
    @Expose @SerializedName("description") var description: String? = null,
    @Expose @SerializedName("channel_id") var channelId: String?=null,
    @Expose @SerializedName("start_timestamp") var startTimestamp: String? = null,
    @Expose @SerializedName("stop_timestamp") var stopTimestamp: String? = null,
    @Expose @SerializedName("has_archive") var hasArchive: Int? = null,

    var isExternalEpg: Boolean = false,
    var externalStartTimeStamp: Long = 0,
    var externalStopTimeStamp: Long = 0,
    var startT: String? = null,
    var endT: String? = null
) : Parcelable {
    /**
     * Reads must match writeToParcel one for one in order and type; a field added in only one
     * place shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(epgId)
        parcel.writeString(title)
        parcel.writeString(lang)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(description)
        parcel.writeString(channelId)
        parcel.writeString(startTimestamp)
        parcel.writeString(stopTimestamp)
        // writeValue keeps a null hasArchive distinct from 0, which writeInt could not.
        parcel.writeValue(hasArchive)
        // The Boolean travels as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isExternalEpg) 1 else 0)
        parcel.writeLong(externalStartTimeStamp)
        parcel.writeLong(externalStopTimeStamp)
        parcel.writeString(startT)
        parcel.writeString(endT)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this creator, which calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<EpgListing> {
        override fun createFromParcel(parcel: Parcel): EpgListing {
            return EpgListing(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<EpgListing?> {
            return arrayOfNulls(size)
        }
    }
}
