/*
 * Describes one drawer entry as an icon int, a label and a DrawerItemIDs constant, parcelled in
 * that order for the Creator exposed as CREATOR.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DrawerModel (
    var icon : Int,
    var name : String = "",
    var dId : DrawerItemIDs
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(name)
        // The enum travels by constant name and is restored with valueOf, which throws for a name
        // no longer declared.
        dest.writeString(dId.name)

    }

    class Creator : Parcelable.Creator<DrawerModel> {
        override fun createFromParcel(source: Parcel): DrawerModel = DrawerModel(
            source.readInt(),
            source.readString()!!,
            DrawerItemIDs.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<DrawerModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<DrawerModel> = DrawerModel.Creator()
    }
}
