/*
 * Describes an app update parsed by Gson (dns, apkUrl, versionName), plus versionCode and an
 * isAppUpdate flag that have no serialized names, and parcels all five fields in declaration
 * order. A Creator instance, exposed as the static CREATOR field, rebuilds it by reading them in
 * that same order.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppUpdateDataModel(
    @SerializedName("dns")
    var dns: String? = null,
    @SerializedName("apkUrl")
    var apkUrl: String? = null,
    @SerializedName("versionName")
    var versionName: String = "",
    var versionCode : Int = 1,
    var isAppUpdate : Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dns)
        dest.writeString(apkUrl)
        dest.writeString(versionName)
        dest.writeInt(versionCode)
        // Booleans travel as an int, 1 for true, and are read back as true for any non-zero value.
        dest.writeInt(if (isAppUpdate) 1 else 0)
    }

    class Creator : Parcelable.Creator<AppUpdateDataModel> {
        override fun createFromParcel(source: Parcel): AppUpdateDataModel = AppUpdateDataModel(
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readInt(),
            source.readInt()!=0
        )

        override fun newArray(size: Int): Array<AppUpdateDataModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<AppUpdateDataModel> = AppUpdateDataModel.Creator()
    }

}
