/*
 * Holds one media file's details and flattens them into an Android Parcel so the object can pass
 * between components; CREATOR in the companion is the reading side and must take fields back in
 * the order writeToParcel writes them.
 */
package com.aldator.ultraxcplayer.ndplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import unnamed.ModelCreator

@Keep
data class FileModel(
    var name: String = "",
    var size: String = "",
    var duration: String = "",
    var path: String = "",
    var file: File?= null,
    var id: String = "",
    var watchTime: Long = 0,
    var type: String = "",
    var folderName: String = "",
    var folderId: String = "",
    var length: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(duration)
        parcel.writeString(path)
        // The File goes in as a Serializable, and a null file is written as null.
        parcel.writeSerializable(file)
        parcel.writeString(id)
        parcel.writeLong(watchTime)
        parcel.writeString(type)
        parcel.writeString(folderName)
        parcel.writeString(folderId)
        parcel.writeString(length)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileModel> = ModelCreator(8)
    }
}
