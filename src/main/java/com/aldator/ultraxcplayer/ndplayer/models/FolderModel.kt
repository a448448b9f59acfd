/*
 * Carries a folder's name, paths, id, item count and type across Android component boundaries as a
 * Parcelable; fields are written as five strings around one int, an order the paired CREATOR must
 * match.
 */
package com.aldator.ultraxcplayer.ndplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ModelCreator

@Keep
data class FolderModel (
    var folderName: String = "",
    var folderPath: String = "",
    var folderId: String = "",
    var totalItem: Int = 0,
    var completePath: String = "",
    var type: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folderName)
        parcel.writeString(folderPath)
        parcel.writeString(folderId)
        parcel.writeInt(totalItem)
        parcel.writeString(completePath)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<FolderModel> = ModelCreator(11)
    }

}
