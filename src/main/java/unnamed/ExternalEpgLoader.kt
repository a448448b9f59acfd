package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The live player's "now" line from the imported (XMLTV) guide: the programme airing now on the channel, read from
 * the local EPG table off the main thread, with its time span (in the time format setting) and how far it has run
 * (percent) on the clock shifted by the EPG time shift, as the programme was picked. A channel with no programme now
 * shows "no program found". Launched in the view model's scope (the continuation argument is unused).
 */
class ExternalEpgLoader(
    private val viewModel: RecentWatchViewModel,
    private val model: StreamDataModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val programs = withContext(Dispatchers.IO) { viewModel.repository.epgHelper.queryPrograms(1, model) }
        val epg = viewModel.playbackCallbacks
        val now = programs?.firstOrNull()
        if (now == null) {
            val none = viewModel.toastMaker.getString(R.string.no_program_found)
            epg.setTitle(none)
            epg.setTime(none)
            epg.setProgress(0)
            return
        }
        val start = now.externalStartTimeStamp
        val stop = now.externalStopTimeStamp
        epg.setTitle(now.title ?: "")
        epg.setTime(ViewUtils.formatTime(start) + " - " + ViewUtils.formatTime(stop))
        val length = stop - start
        val progress = if (length > 0) ((System.currentTimeMillis() + AppUtils.getTimeOffset() - start) * 100 / length).toInt() else 0
        epg.setProgress(progress.coerceIn(0, 100))
    }
}
