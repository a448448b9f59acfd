/*
 * Holds one question and its answer text, both empty by default.
 */
package com.aldator.ultraxcplayer.models

import androidx.annotation.Keep

@Keep
data class FAQModel(
    var question: String="",
    var answer: String=""
)
