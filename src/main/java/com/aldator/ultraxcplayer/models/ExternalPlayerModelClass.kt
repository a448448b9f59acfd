/*
 * Pairs an app label with a package name and parcels both strings in order, appName then
 * packageName, and Creator reads them back in that same order.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ExternalPlayerModelClass(
    var appName: String = "",
    var packageName: String = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(packageName)
    }

    class Creator : Parcelable.Creator<ExternalPlayerModelClass> {
        override fun createFromParcel(source: Parcel): ExternalPlayerModelClass {
            return ExternalPlayerModelClass(
                source.readString()!!,
                source.readString()!!,)
        }

        override fun newArray(size: Int): Array<ExternalPlayerModelClass?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalPlayerModelClass> = Creator()
    }
}
