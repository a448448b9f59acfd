/*
 * Holds the image profiles parsed from the JSON "profiles" key and flattens them into a Parcel as
 * a count followed by each Profiles entry's own fields.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.ModelCreatorFactory

@Keep
data class Images(

    @SerializedName("profiles")
    var profiles: ArrayList<Profiles> = arrayListOf(),

) : Parcelable {

   companion object {
      @JvmField
      @Suppress("UNCHECKED_CAST")
      val CREATOR = ModelCreatorFactory(13) as Parcelable.Creator<Images>
   }

   /**
    * An empty list writes only the count 0, and each entry then adds its single file path string.
    */
   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      // Size first, then each profile written inline without a presence flag
      writeInt(profiles.size)
      for (profile in profiles) {
         profile.writeToParcel(dest, flags)
      }
   }

   override fun describeContents() = 0
}
