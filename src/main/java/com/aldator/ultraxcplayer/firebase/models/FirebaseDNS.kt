/*
 * Parcelable model holding one "dns" StringValue; writeToParcel writes a 0 flag when it is null,
 * or else 1 and then the value's own parcel data, and this is nested inside FirePanelResponse's
 * output.
 */
package com.aldator.ultraxcplayer.firebase.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.ModelCreator

@Keep
data class FirebaseDNS(

    @SerializedName("dns")
    var dns: StringValue? = null

): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dns == null) dest.writeInt(0) else { dest.writeInt(1); dns!!.writeToParcel(dest, flags) }
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<FirebaseDNS> = ModelCreator<FirebaseDNS>(10)
    }
}
