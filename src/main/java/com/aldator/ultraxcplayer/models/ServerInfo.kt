/*
 * Holds a server's URL, ports and protocol as strings parsed from JSON by Gson, and carries them
 * between Android components as a Parcelable.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerInfo(
        @field:Expose @field:SerializedName("url") var url: String? = null,
        @field:Expose @field:SerializedName("port") var port: String? = null,
        @field:Expose @field:SerializedName("https_port") var httpsPort: String? = null,
        @field:Expose @field:SerializedName("server_protocol") var serverProtocol: String? = null,
        @field:Expose @field:SerializedName("rtmp_port") var rtmpPort: String? = null

) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order and createFromParcel reads them back by position
     * alone, so both sides must change together or values land in the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(url)
        writeString(port)
        writeString(httpsPort)
        writeString(serverProtocol)
        writeString(rtmpPort)
    }

    companion object CREATOR : Parcelable.Creator<ServerInfo> {
        override fun createFromParcel(parcel: Parcel): ServerInfo = ServerInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<ServerInfo?> = arrayOfNulls(size)
    }


}
