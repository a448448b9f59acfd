/*
 * Describes one cast member and writes its fields to a Parcel in declaration order, putting a 0/1
 * presence flag before each of the two nullable Int fields, so any reader must consume them in
 * this exact order.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class TMDBCastModel(
    var profile_path: String? = null,
    var cast_id: Int? = null,
    var name: String? = null,
    var id: Int? = 0,
    var known_for_department: String? = null,
    var gender: Int
) : Parcelable {

   companion object {
      @JvmField
      @Suppress("UNCHECKED_CAST")
      val CREATOR = ParcelCreatorFactory(11) as Parcelable.Creator<TMDBCastModel>
   }

   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(profile_path)
      // Nullable numbers are preceded by a 0/1 presence flag
      if (cast_id == null) writeInt(0) else {
         writeInt(1)
         writeInt(cast_id!!)
      }
      writeString(name)
      if (id == null) writeInt(0) else {
         writeInt(1)
         writeInt(id!!)
      }
      writeString(known_for_department)
      // gender is non-null, so it is written without a flag as the last Int.
      writeInt(gender)
   }

   override fun describeContents() = 0
}
