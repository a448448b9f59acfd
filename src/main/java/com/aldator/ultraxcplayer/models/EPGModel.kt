package com.aldator.ultraxcplayer.models

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One XMLTV programme: the raw start/stop strings and channel id from the guide file, and the
 * parsed times in milliseconds once a row is shown.
 */
@Root(name = "programme", strict = false)
class EPGModel {
    @field:Element(required = false) var title: String? = null
    @field:Attribute(required = false) var start: String? = null
    @field:Attribute(required = false) var stop: String? = null
    @field:Element(required = false) var desc: String? = null
    @field:Attribute(required = false) var channel: String? = null
    var startTimeStamp: Long = 0L
    var endTimeStamp: Long = 0L

    override fun toString(): String =
        "EPGModel(title=$title, start=$start, stop=$stop, desc=$desc, channel=$channel)"
}
