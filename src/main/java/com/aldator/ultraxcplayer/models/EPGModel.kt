package com.aldator.ultraxcplayer.models

/**
 * One XMLTV programme: the raw start/stop strings and channel id from the guide file, and the
 * parsed times in milliseconds once a row is shown.
 */
class EPGModel {
    var title: String? = null
    var start: String? = null
    var stop: String? = null
    var desc: String? = null
    var channel: String? = null
    var startTimeStamp: Long = 0L
    var endTimeStamp: Long = 0L

    override fun toString(): String =
        "EPGModel(title=$title, start=$start, stop=$stop, desc=$desc, channel=$channel)"
}
