/*
 * Plain holder of three nullable strings, all null by default.
 */
package com.aldator.ultraxcplayer.models

data class Terms(
    var pack: String? = null,
    var p3: String? = null,
    var p0: String? = null
)
