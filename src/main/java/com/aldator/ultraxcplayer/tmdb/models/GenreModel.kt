/*
 * Carries one nullable genre name across Android Parcels: writeToParcel writes only that string,
 * and CREATOR is an unchecked cast of a shared factory instance.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ModelCreatorFactory

@Keep
data class GenreModel(
    var name: String? = null
) : Parcelable {

   companion object {
      @JvmField
      @Suppress("UNCHECKED_CAST")
      val CREATOR = ModelCreatorFactory(12) as Parcelable.Creator<GenreModel>
   }

   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(name)
   }

   /**
    * No file descriptors are written, so this returns 0.
    */
   override fun describeContents() = 0
}
