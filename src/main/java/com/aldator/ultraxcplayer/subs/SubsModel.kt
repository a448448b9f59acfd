/*
 * Holds one subscription offer's display and purchase details and flattens them into a Parcel so
 * it can pass between Android components. The order of writes in writeToParcel is the order in
 * which the creator must read the fields back.
 */
package com.aldator.ultraxcplayer.subs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class SubsModel(
    var subsName: String? = null,
    val type: String = "subs",
    var formattedPrice: String = "0.0",
    var billingPeriod: String? = null,
    var recurrenceMode: Int = 0,
    var duration: String? = null,
    var status: String? = null,
    var basePlanId: String? = null,
    var offerToken: String? = null,
    var isPurchased: Boolean = false,
    var isVisible: Boolean = false

) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubsModel> = ParcelCreatorFactory(10)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in this fixed order with no tags, so reading them back must follow
        // the same sequence.
        dest.writeString(subsName)
        dest.writeString(type)
        dest.writeString(formattedPrice)
        dest.writeString(billingPeriod)
        dest.writeInt(recurrenceMode)
        dest.writeString(duration)
        dest.writeString(status)
        dest.writeString(basePlanId)
        dest.writeString(offerToken)
        // Booleans are stored as ints: 1 for true, 0 for false.
        dest.writeInt(if (isPurchased) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    // Two subscriptions count as the same when their base plan ids match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently classed other gives false, and two models whose basePlanId values
        // are both null count as equal.
        if (javaClass != other?.javaClass) return false
        other as SubsModel
        return basePlanId == other.basePlanId
    }

    override fun hashCode(): Int {
        // Folds the fields in with the usual 31 multiplier, and each null field adds 0.
        var result = subsName?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + (billingPeriod?.hashCode() ?: 0)
        result = 31 * result + recurrenceMode
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (basePlanId?.hashCode() ?: 0)
        result = 31 * result + (offerToken?.hashCode() ?: 0)
        result = 31 * result + isPurchased.hashCode()
        return result
    }
}
