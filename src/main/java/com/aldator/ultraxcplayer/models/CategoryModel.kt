/*
 * Represents a content category with its Gson-mapped id, name, type and user id, plus local-only
 * state: a count, a lock flag with a password, and a selection flag. Parcelling writes every field
 * in a fixed order and the Parcel constructor reads them back in that same order, so both must
 * change together.
 */
package com.aldator.ultraxcplayer.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryModel : Parcelable {
    @Expose
    @SerializedName("userid")
    var userId: String = ""

    /**
     * Starts at -1 and is carried through parcels unchanged.
     */
    var count: Int = -1

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = null

    @Expose
    @SerializedName("category_type")
    var categoryType: String? = null

    var locked: Boolean = false

    var password: String? = ""

    var isSelectedItem: Boolean = false

    constructor()

    /**
     * Equality uses only categoryId and isSelectedItem, so the same id with a different selection
     * state is not equal. hashCode uses the same two fields to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != CategoryModel::class.java) {
            return false
        }
        val category: CategoryModel = other as CategoryModel
        return category.categoryId == categoryId && category.isSelectedItem == isSelectedItem
    }

    override fun hashCode(): Int {
        return 31 * (categoryId?.hashCode() ?: 0) + isSelectedItem.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryType)
        // Booleans are stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        parcel.writeByte(if (locked) 1 else 0.toByte())
        parcel.writeString(password)
        parcel.writeString(userId)
        parcel.writeInt(count)
        // Carrying isSelectedItem keeps equals and hashCode results the same after a round trip.
        parcel.writeByte((if (isSelectedItem) 1 else 0).toByte())
    }

    /**
     * Read order must match writeToParcel exactly: id, name, type, locked, password, userId,
     * count, selection.
     */
    constructor(`in`: Parcel) : this() {
        categoryId = `in`.readString()
        categoryName = `in`.readString()
        categoryType = `in`.readString()
        locked = `in`.readByte().compareTo(0) != 0
        password = `in`.readString()
        // A null string here becomes "-1", keeping userId non-null.
        userId = (`in`.readString() ?: "-1")
        count = `in`.readInt()
        isSelectedItem = `in`.readByte().compareTo(0) != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel)
        }

        override fun newArray(i: Int): Array<CategoryModel?> {
            return arrayOfNulls(i)
        }
    }


}
