/*
 * Holds app version and update settings that Gson fills from JSON, plus flags set locally, and
 * passes them between Android components as a Parcelable. writeToParcel writes every field in a
 * fixed order, and the nested Creator reads them back in exactly that order. Any field added,
 * removed or moved must change both sides together, or later reads will pick up the wrong values.
 * Nullable values and nested objects are preceded by a 0/1 presence marker, and the list is
 * preceded by its size.
 */
package com.aldator.ultraxcplayer.models.update

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppVersionModel(
    @SerializedName("apkUrl")
    var apkUrl: String? = null,
    @SerializedName("storeUrl")
    var storeUrl: String? = null,
    @SerializedName("versionName")
    var versionName: String = "",
    @SerializedName("versionCode")
    var versionCode: Int = 1,
    @SerializedName("updateType")
    var updateType: Int? = null,
    @SerializedName("allowCheckAppVersion")
    var allowCheckAppVersion: Boolean = false,
    @SerializedName("allowCheckUpdate")
    var allowCheckUpdate: Boolean = false,
    @SerializedName("allowAppVersion")
    var allowAppVersion: ArrayList<Int> = ArrayList(),
    @SerializedName("dns")
    var dns: String? = null,
    @SerializedName("isAllowOtherStoreInstall")
    var isAllowOtherStoreInstall: Boolean = true,
    @SerializedName("subtitle")
    var subT: String = "",
    var isAppUpdateAvailable: Boolean = false,
    var isAppVersionSupported: Boolean = true,
    var downloadType: String = "PlayStore",
    var downloadApk: String = "",


    val contact: Contact? = null,
    var pro: Pro? = null,
    var appEUXP: AppEUXP? = null,
    val ads: Ads? = null,
    val appInfos: AppInfos? = null,
    val block: Block? = null
): Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(apkUrl)
        dest.writeString(storeUrl)
        dest.writeString(versionName)
        dest.writeInt(versionCode)
        // A nullable Int needs a marker before it, e.g. updateType 3 writes 1 then 3, and null
        // writes only 0.
        if (updateType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(updateType!!)
        }
        dest.writeInt(if (allowCheckAppVersion) 1 else 0)
        dest.writeInt(if (allowCheckUpdate) 1 else 0)
        // The size goes first so the reader knows how many ints follow, e.g. [5, 6] writes 2, 5, 6
        // and an empty list writes only 0.
        dest.writeInt(allowAppVersion.size)
        allowAppVersion.forEach { number ->
            dest.writeInt(number)
        }
        // writeString accepts null, so the nullable strings dns, apkUrl and storeUrl need no
        // marker.
        dest.writeString(dns)
        dest.writeInt(if (isAllowOtherStoreInstall) 1 else 0)
        dest.writeString(subT)
        dest.writeInt(if (isAppUpdateAvailable) 1 else 0)
        dest.writeInt(if (isAppVersionSupported) 1 else 0)
        dest.writeString(downloadType)
        dest.writeString(downloadApk)


        // Each nested object gets a 0/1 presence flag and then writes its own fields into the same
        // parcel, so its layout sits inside this one.
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contact!!.writeToParcel(dest, flags)
        }

        if (pro == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pro!!.writeToParcel(dest, flags)
        }

        if (appEUXP == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appEUXP!!.writeToParcel(dest, flags)
        }

        if (ads == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ads!!.writeToParcel(dest, flags)
        }

        if (appInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appInfos!!.writeToParcel(dest, flags)
        }

        if (block == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            block!!.writeToParcel(dest, flags)
        }


    }


    /**
     * Reads values in the same sequence writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<AppVersionModel> {
        override fun createFromParcel(parcel: Parcel): AppVersionModel {
            val apkUrl = parcel.readString()
            val storeUrl = parcel.readString()
            // The non-null assertions hold because versionName, subT, downloadType and downloadApk
            // are non-null properties, so they are always written as non-null strings.
            val versionName = parcel.readString()!!
            val versionCode = parcel.readInt()
            // The value is read only when the marker is non-zero, which mirrors the write side.
            val updateType = if (parcel.readInt() == 0) null else parcel.readInt()
            val allowCheckAppVersion = parcel.readInt() != 0
            val allowCheckUpdate = parcel.readInt() != 0
            val allowAppVersionSize = parcel.readInt()
            // The list is pre-sized to the count read from the parcel, and exactly that many ints
            // are then consumed.
            val allowAppVersion = ArrayList<Int>(allowAppVersionSize).apply {
                for (i in 0 until allowAppVersionSize) {
                    add(parcel.readInt())
                }
            }
            val dns = parcel.readString()
            val isAllowOtherStoreInstall = parcel.readInt() != 0
            val subT = parcel.readString()!!
            val isAppUpdateAvailable = parcel.readInt() != 0
            val isAppVersionSupported = parcel.readInt() != 0
            val downloadType = parcel.readString()!!
            val downloadApk = parcel.readString()!!


            // These six locals are passed by position as contact, pro, appEUXP, ads, appInfos and
            // block, so their read order must match the write order.
            val movies = if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel)
            val series = if (parcel.readInt() == 0) null else Pro.CREATOR.createFromParcel(parcel)
            val category = if (parcel.readInt() == 0) null else AppEUXP.CREATOR.createFromParcel(parcel)
            val livetv = if (parcel.readInt() == 0) null else Ads.CREATOR.createFromParcel(parcel)
            val appInfos = if (parcel.readInt() == 0) null else AppInfos.CREATOR.createFromParcel(parcel)
            val blockPost = if (parcel.readInt() == 0) null else Block.CREATOR.createFromParcel(parcel)


            // Arguments are positional and must follow the constructor's parameter order.
            return AppVersionModel(
                apkUrl, storeUrl, versionName, versionCode, updateType, allowCheckAppVersion, allowCheckUpdate, allowAppVersion, dns, isAllowOtherStoreInstall, subT, isAppUpdateAvailable, isAppVersionSupported, downloadType, downloadApk,
                movies, series, category, livetv, appInfos,blockPost
            )
        }

        override fun newArray(size: Int): Array<AppVersionModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersionModel> = Creator()
    }
}
