package unnamed

import com.aldator.ultraxcplayer.models.EPGModel
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xml.sax.InputSource

/**
 * The TV guide download of the EPG import (kind 2, EpgRefreshJob): the XMLTV file at BrowserLauncher.getEpgUrl is
 * read through EpgXmlHandler into its programmes. A blank URL, a failed request or an unreadable file give an
 * empty list, so nothing is stored.
 */
class FeedLoadCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ArrayList<EPGModel> {

    override suspend fun invoke(scope: CoroutineScope): ArrayList<EPGModel> {
        val url = BrowserLauncher.getEpgUrl()
        if (url.isBlank()) {
            return ArrayList()
        }
        val handler = EpgXmlHandler()
        try {
            OkHttpClient().newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                val body = response.body
                if (response.isSuccessful && body != null) {
                    val factory = SAXParserFactory.newInstance()
                    // EpgXmlHandler matches local names, which the parser reports only when namespace aware.
                    factory.isNamespaceAware = true
                    val reader = factory.newSAXParser().xmlReader
                    reader.contentHandler = handler
                    // The guide names its DTD (xmltv.dtd); it is not fetched, as Android's parser reads no external DTD.
                    reader.setEntityResolver { _, _ -> InputSource(StringReader("")) }
                    reader.parse(InputSource(body.byteStream()))
                }
            }
        } catch (e: Exception) {
            LogUtils.logError(this, "EPG not loaded: $e")
            return ArrayList()
        }
        @Suppress("UNCHECKED_CAST")
        return handler.programmes as ArrayList<EPGModel>
    }
}
