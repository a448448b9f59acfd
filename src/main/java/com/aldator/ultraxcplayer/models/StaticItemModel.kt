/*
 * Plain data class pairing a MoreFeatureType with Int title and icon values.
 */
package com.aldator.ultraxcplayer.models

import androidx.annotation.Keep

import unnamed.MoreFeatureType

@Keep
data class StaticItemModel(
    var itemId: MoreFeatureType,
    var title: Int,
    var icon: Int
)
