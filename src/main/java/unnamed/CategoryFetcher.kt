/*
 * Fetches one kind of category list from the repository for the URL stored in settings. On success
 * it records in preferences whether any categories came back and that the call completed, then
 * passes the list to the owner's saveStreams with a stream type and a stage. The action string
 * picks the live, series or vod branch, and any other action stores nothing even on success. An
 * error result goes back to the owner through onRequestFailed with the same action. Callers use
 * invoke, which only delegates to run.
 */
package unnamed

import com.aldator.ultraxcplayer.models.CategoryModel as SpinnerModel

class CategoryFetcher(private val owner: ContentViewModel, private val action: String) {

    private suspend fun run() {
        val result =
            (owner.apiRepository as IptvRepository).getCategoryList(
                action,
                AppSettings.sharedPreferences?.getString("url", "") ?: ""
            )
        // A result that is neither a success nor an error passes both checks without any effect.
        if (result is SuccessResult<*>) {
            // The list may be null, and isNullOrEmpty below treats null like an empty list, so
            // both store false for availability.
            val categoryData = result.data as ArrayList<SpinnerModel>?
            when (action) {
                "get_live_categories" -> {
                    val hasLiveCategories = categoryData.isNullOrEmpty().not()
                    AppPreferences.editor?.apply {
                        putBoolean("isLiveCategoryAvailable", hasLiveCategories)
                        apply()
                    }
                    AppPreferences.editor?.apply {
                        putBoolean("liveCategoryApiStatus", true)
                        apply()
                    }
                    // When hideLiveTv is set, the live categories go to stageBackdrop instead of
                    // stageLiveData.
                    val sendUpdate =
                        AppPreferences.preferences?.getBoolean("hideLiveTv", false) ?: false
                    owner.saveStreams(
                        categoryData,
                        "live",
                        if (sendUpdate) owner.stageBackdrop
                        else owner.stageLiveData
                    )
                }

                "get_series_categories" -> {
                    val hasSeriesCategories = categoryData.isNullOrEmpty().not()
                    AppPreferences.editor?.apply {
                        putBoolean(
                            "isSeriesCategoryAvailable",
                            hasSeriesCategories
                        )
                        apply()
                    }
                    AppPreferences.editor?.apply {
                        putBoolean("seriesCategoryApiStatus", true)
                        apply()
                    }
                    owner.saveStreams(categoryData, "series", owner.stageSeries)

                }

                "get_vod_categories" -> {
                    // Unlike the other branches, this one writes the status flag before the
                    // availability flag, and each edit is applied on its own.
                    AppPreferences.editor?.apply {
                        putBoolean("movieCategoryApiStatus", true)
                        apply()
                    }
                    val hasVodCategories = categoryData.isNullOrEmpty().not()
                    AppPreferences.editor?.apply {
                        putBoolean(
                            "isMovieCategoryAvailable",
                            hasVodCategories
                        )
                        apply()
                    }
                    owner.saveStreams(categoryData, "movie", owner.stageVod)

                }
            }
        }
        if (result is ErrorResult<*>) {
            owner.onRequestFailed(action)
        }
    }

    suspend operator fun invoke() {
        run()
    }
}
