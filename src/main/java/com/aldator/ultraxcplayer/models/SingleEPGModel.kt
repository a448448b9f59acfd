/*
 * Gson target whose listings stay null until the JSON supplies them; Serializable lets the whole
 * object travel intact.
 */
package com.aldator.ultraxcplayer.models

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class SingleEPGModel(
        @field:Expose @field:SerializedName("epg_listings") var epgListings: ArrayList<EpgListing>? = null
) : Serializable {
}
