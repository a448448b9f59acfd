/*
 * Stores a user entry made of a name, an id, three p fields and a type, parcels them in
 * declaration order, and builds a base URL from p3.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MultiUserDBModel(
    var name: String = "",
    var userid:String?="",
    var p1: String = "",
    var p2: String = "",
    var p3: String = "",
    var type: String? = null,
) : Parcelable {
    fun getP31(): String {
        var p31 = "${p3.replace("\\s".toRegex(), "")}"
        return if (p31.startsWith("http")&&!p31.endsWith("/")) "$p31/"
        else if (p31.startsWith("http")&&p31.endsWith("/"))"${p31}"
        else if (!p31.startsWith("http")&&p31.endsWith("/"))"http://${p31}"
        else "http://${p31}/"
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(userid)
        dest.writeString(p1)
        dest.writeString(p2)
        dest.writeString(p3)
        dest.writeString(type)
    }
    class Creator : Parcelable.Creator<MultiUserDBModel> {
        override fun createFromParcel(source: Parcel): MultiUserDBModel {
            // Reads in writeToParcel's order, and uses !! only for fields that were written as
            // non-null strings.
            return MultiUserDBModel(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<MultiUserDBModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiUserDBModel> = Creator()
    }
}
