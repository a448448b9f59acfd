/*
 * Models an update-check response: url, status code and success as strings, plus an optional
 * AppVersionModel under "data". Parcelling writes the three strings, then a presence flag and,
 * when set, the nested model; the Creator, published as the static CREATOR field, reads them back
 * in exactly that order.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.aldator.ultraxcplayer.models.update.AppVersionModel

@Keep
data class AppUpdateResponseModel (
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("status_code")
    var status_code: String? = null,
    @SerializedName("success")
    var success: String? = null,
    @SerializedName("data")
    var data: AppVersionModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(status_code)
        dest.writeString(success)
        // Flag 0 marks absent data so the reader skips the nested model; 1 means its fields follow
        // immediately.
        if (data == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            data?.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AppUpdateResponseModel> {
        override fun createFromParcel(source: Parcel): AppUpdateResponseModel =
            AppUpdateResponseModel(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else AppVersionModel.CREATOR.createFromParcel(source)
            )
        override fun newArray(size: Int): Array<AppUpdateResponseModel?> = arrayOfNulls(size)

    }
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<AppUpdateResponseModel> = AppUpdateResponseModel.Creator()
    }
}
