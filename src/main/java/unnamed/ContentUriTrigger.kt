/*
 * Pairs a Uri with a flag. Equality needs exactly this class and both fields equal, and hashCode
 * combines them using Boolean's 1231/1237 values.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(uri: Uri, b: Boolean) {
    val uri: Uri
    val b: Boolean

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ContentUriTrigger::class.java) return false
        other as ContentUriTrigger
        return if (uri != other.uri) false else b == other.b
    }

    override fun hashCode(): Int {
        return 31 * uri.hashCode() + if (b) 1231 else 1237
    }

    init {
        this.uri = uri
        this.b = b
    }
}
