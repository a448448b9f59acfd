/*
 * Moves the contact links across Android parcels. writeToParcel writes the seven strings in
 * declaration order and Creator.createFromParcel reads them back in the same order; CREATOR, a
 * static field through @JvmField, is where the platform finds the reader.
 */
package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/** The config document's "contact" section: the maker's contact links, stored in preferences on each config load. */
@Keep
data class Contact(
    var email: String = "",
    var telegram: String = "",
    var telegramGroup: String = "",
    var youtubeLink: String = "",
    var insta: String = "",
    var fb: String = "",
    var website: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(telegram)
        parcel.writeString(telegramGroup)
        parcel.writeString(youtubeLink)
        parcel.writeString(insta)
        parcel.writeString(fb)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // The reads are positional, so their order must match writeToParcel exactly; since
            // every field is a String, a mismatch passes unnoticed and only scrambles which link
            // lands where, and a null read throws through !!.
            return Contact(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = Creator()
    }
}
