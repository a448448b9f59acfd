/*
 * Models a person's detail response with Gson mapping JSON keys onto fields, then flattens it into
 * a Parcel in a fixed order. Strings are written directly, while gender, popularity and images
 * each get a 0/1 flag before their value, so a reader must check every flag before reading the
 * value that follows it. personImages is written last and has no SerializedName key.
 */
package com.aldator.ultraxcplayer.tmdb.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.ParcelCreatorFactory

@Keep
data class TMDBCastPersonResponse(
    @SerializedName("biography")
    var biography: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("known_for_department")
    var knownForDepartment: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("place_of_birth")
    var placeOfBirth: String? = null,
    @SerializedName("popularity")
    var popularity: Double? = null,
    @SerializedName("profile_path")
    var profilePath: String? = null,
    @SerializedName("images")
    var images: Images? = Images(),
    var personImages: String? = null

) : Parcelable {

   companion object {
      @JvmField
      @Suppress("UNCHECKED_CAST")
      val CREATOR = ParcelCreatorFactory(12) as Parcelable.Creator<TMDBCastPersonResponse>
   }

   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(biography)
      writeString(birthday)
      if (gender == null) writeInt(0) else {
         writeInt(1)
         writeInt(gender!!)
      }
      writeString(knownForDepartment)
      writeString(name)
      writeString(placeOfBirth)
      // A present popularity is written as the flag Int followed by a double, so 6.5 writes 1 then
      // 6.5.
      if (popularity == null) writeInt(0) else {
         writeInt(1)
         writeDouble(popularity!!)
      }

      writeString(profilePath)
      // images defaults to an empty Images, so unless it is set to null it writes 1 and then its
      // count 0; null writes only 0.
      if (images == null) writeInt(0) else {
         writeInt(1)
         images!!.writeToParcel(dest, flags)
      }
      writeString(personImages)
   }

   override fun describeContents() = 0
}
