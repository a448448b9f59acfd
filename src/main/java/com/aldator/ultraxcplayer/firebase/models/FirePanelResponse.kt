/*
 * Gson-mapped, Parcelable wrapper whose only content is the "fields" object, parsed as
 * FirebaseDNS. writeToParcel writes 0 for a missing value, or 1 followed by the FirebaseDNS parcel
 * data, and ModelCreator builds instances back.
 */
package com.aldator.ultraxcplayer.firebase.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.ModelCreator

@Keep
data class FirePanelResponse(

    @Expose
    @SerializedName("fields")
    var fields: FirebaseDNS? = null

): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (fields == null) dest.writeInt(0) else { dest.writeInt(1); fields!!.writeToParcel(dest, flags) }
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<FirePanelResponse> = ModelCreator<FirePanelResponse>(9)
    }
}
