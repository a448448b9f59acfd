/*
 * Sorts streams into movie, series and live groups, builds one category per distinct category
 * name, registers the categories on the IO dispatcher, then imports each non-empty group.
 */
package unnamed

import com.aldator.ultraxcplayer.models.CategoryModel
import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlinx.coroutines.withContext

class StreamSorter(
    private val repository: ApiService,
    private val streams: ArrayList<StreamDataModel>,
) {

    suspend fun sort(): Boolean {

        val streams = streams

        val movies = ArrayList<StreamDataModel>()
        val shows = ArrayList<StreamDataModel>()
        val live = ArrayList<StreamDataModel>()
        val cats = ArrayList<CategoryModel>()

        // Track unique category names
        val addedCategories = hashSetOf<String>()

        for (stream in streams) {
            // A null category name becomes the empty string, so all such streams share one
            // category.
            val categoryName = stream.categoryName ?: ""
            val streamType = stream.streamType

            // The first stream with a name fixes that category's id and type.
            if (categoryName !in addedCategories) {
                addedCategories.add(categoryName)
                val categoryModel = CategoryModel()
                categoryModel.categoryName = categoryName
                categoryModel.categoryId = stream.categoryId
                categoryModel.categoryType = streamType
                cats.add(categoryModel)
            }

            // Any type other than movie or series falls into the live group.
            when (streamType) {
                "movie" -> movies.add(stream)
                "series" -> shows.add(stream)
                else -> live.add(stream)
            }
        }

        // Registration finishes before any import starts, since withContext suspends until its
        // block is done.
        withContext((repository.dispatcherProvider as DispatcherProvider).io){
            repository.registerCategories("xtream code m3u", cats)
        }

        // Save categorized streams
        if (movies.isNotEmpty()) repository.importStreams(movies, "movie", true)
        if (shows.isNotEmpty()) repository.importStreams(shows, "series", true)
        if (live.isNotEmpty()) repository.importStreams(live, "live", true)
        return true
    }

}
