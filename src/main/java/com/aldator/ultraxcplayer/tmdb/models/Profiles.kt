/*
 * Holds one image path read from the JSON "file_path" key; it parcels as one nullable string, and
 * Images writes these entries back to back with no separators.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreatorFactory

@Keep
data class Profiles(
    @SerializedName("file_path")
    var filePath: String? = null,
) : Parcelable {

   companion object {
      @JvmField
      @Suppress("UNCHECKED_CAST")
      val CREATOR = ParcelCreatorFactory(3) as Parcelable.Creator<Profiles>
   }

   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(filePath)
   }

   override fun describeContents() = 0
}
