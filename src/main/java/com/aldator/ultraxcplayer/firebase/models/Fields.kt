/*
 * Gson-mapped, Parcelable model of a set of configuration values, each held in a wrapper type such
 * as StringValue, BooleanValue or IntegerValue. writeToParcel writes the eight string-wrapped
 * fields with an int presence flag: 0 for null, or 1 followed by the value's own parcel data. The
 * three remaining fields go through writeParcelable. CREATOR delegates reading to ModelCreator,
 * which has to consume the fields in this same order and format.
 */
package com.aldator.ultraxcplayer.firebase.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.ModelCreator

@Keep
data class Fields(

    @SerializedName("dns")
    var dns: StringValue? = null,

    @SerializedName("p_name")
    var status: StringValue? = null,

    @SerializedName("p_name")
    var pName: StringValue? = null,

    @SerializedName("pEnd")
    var pEnd: StringValue? = null,

    @SerializedName("p3")
    var p3: StringValue? = null,

    @SerializedName("mobAdId")
    var mobAdId: StringValue? = null,

    @SerializedName("fbAdId")
    var fbAdId: StringValue? = null,

    @SerializedName("app_sort")
    var appSort: StringValue? = null,

    @SerializedName("isGoogleLol")
    var isGoogleLol: BooleanValue? = null,

    @SerializedName("isMediation")
    var isMediation: BooleanValue? = null,

    @SerializedName("IsImmediateUpdate")
    var IsImmediateUpdate: IntegerValue? = null

): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 prefix lets the reader tell a null field from a present one before it reads the
        // field's contents.
        if (dns == null) dest.writeInt(0) else { dest.writeInt(1); dns!!.writeToParcel(dest, flags) }
        if (status == null) dest.writeInt(0) else { dest.writeInt(1); status!!.writeToParcel(dest, flags) }
        if (pName == null) dest.writeInt(0) else { dest.writeInt(1); pName!!.writeToParcel(dest, flags) }
        if (pEnd == null) dest.writeInt(0) else { dest.writeInt(1); pEnd!!.writeToParcel(dest, flags) }
        if (p3 == null) dest.writeInt(0) else { dest.writeInt(1); p3!!.writeToParcel(dest, flags) }
        if (mobAdId == null) dest.writeInt(0) else { dest.writeInt(1); mobAdId!!.writeToParcel(dest, flags) }
        if (fbAdId == null) dest.writeInt(0) else { dest.writeInt(1); fbAdId!!.writeToParcel(dest, flags) }
        if (appSort == null) dest.writeInt(0) else { dest.writeInt(1); appSort!!.writeToParcel(dest, flags) }
        // writeParcelable records the object's class along with its data and handles null itself,
        // so these three fields need no presence flag.
        dest.writeParcelable(isGoogleLol, flags)
        dest.writeParcelable(isMediation, flags)
        dest.writeParcelable(IsImmediateUpdate, flags)
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<Fields> = ModelCreator<Fields>(7)
    }
}
