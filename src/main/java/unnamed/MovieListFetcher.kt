package unnamed

import com.aldator.ultraxcplayer.models.StreamDataModel

/**
 * The newest streams of one type (BrowserLauncher.buildLatestQuery: at most 10, none from a category under the
 * user's parental control) read from the stream database; the backdrop walk loads its images from them.
 */
class MovieListFetcher(private val repository: ApiService, private val type: String) {

    fun fetch(): ArrayList<StreamDataModel> {
        val list = ArrayList<StreamDataModel>()
        val database = repository.streamDatabase
        try {
            database.readableDatabase.rawQuery(BrowserLauncher.buildLatestQuery(type), null).use { cursor ->
                while (cursor.moveToNext()) {
                    list.add(StreamDatabase.readStreamModel(cursor, type))
                }
            }
        } catch (e: Exception) {
            LogUtils.logError(database, e.toString())
        }
        // As every stream read of the database: an unverified install reads nothing.
        if (!database.verified) {
            list.clear()
        }
        return list
    }
}
