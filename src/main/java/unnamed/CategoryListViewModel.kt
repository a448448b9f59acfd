package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldator.ultraxcplayer.models.CategoryModel
import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Categories and streams of one content type for the browse screens (Hilt's StreamCatViewModel).
 * The repository Hilt injects is the ApiService; its StreamDatabase serves both lists. Category
 * ids: "-1" all, "-3" favourites, "-4" recently watched, "-6" radio (the import stores radio streams there).
 */
class CategoryListViewModel(
    @JvmField val repository: CategoryRepository,
    @JvmField val toastMaker: ToastMaker,
    @JvmField val dialogManager: DialogManager,
) : ViewModel() {
    @JvmField val categoriesLiveData = MutableLiveData<ArrayList<CategoryModel>?>()
    @JvmField val streamsLiveData = MutableLiveData<ArrayList<StreamDataModel>?>()
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val errorLiveData = MutableLiveData<String?>()
    @JvmField val searchLiveData = MutableLiveData<ArrayList<StreamDataModel>?>()
    @JvmField val categories = MutableLiveData<ArrayList<CategoryModel>?>()
    @JvmField val streams = MutableLiveData<ArrayList<StreamDataModel>?>()
    @JvmField val streamListUpdated = MutableLiveData<Any?>()
    @JvmField var streamList: ArrayList<StreamDataModel> = ArrayList()

    private val database: StreamDatabase
        get() = (repository as ApiService).streamDatabase

    /** The type's categories behind the pseudo categories all, favourites and recent. */
    fun fetchCategories(type: String): ArrayList<CategoryModel> {
        val list = ArrayList<CategoryModel>()
        // The customisation screen's hideFav*/hideRecentWatch* switches (Live, Movie, Series) drop those rows.
        val name = mapOf("live" to "Live", "movie" to "Movie", "series" to "Series")[type]
        list.add(pseudoCategory("-1", "All", type))
        if (name == null || !AppPreferences.getBoolean("hideFav$name", false)) {
            list.add(pseudoCategory("-3", "Favourites", type))
        }
        if ((type == "movie" || type == "series") && !AppPreferences.getBoolean("hideRecentWatch$name", false)) {
            list.add(pseudoCategory("-4", "Recently watched", type))
        }
        @Suppress("UNCHECKED_CAST")
        list.addAll(database.getCategories(type, type, true) as ArrayList<CategoryModel>)
        return list
    }

    private fun pseudoCategory(id: String, name: String, type: String): CategoryModel {
        val model = CategoryModel()
        model.categoryId = id
        model.categoryName = name
        model.categoryType = type
        return model
    }

    /**
     * The streams of one category; favourites and recent read their own tables. The watch history of movies and
     * series is table_recent_watches (table_series_recent_watch holds single episodes), each list keeping its type's
     * rows; catch-up favourites are the favourite live channels.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchStreams(type: String, categoryId: String, query: String): ArrayList<StreamDataModel> {
        val tab = when (categoryId) {
            "-3" -> "favourite"
            "-4" -> "recent_watch_movie"
            else -> type
        }
        val list = database.searchStreams(if (tab == "favourite" && type == "tv_archive") "live" else type, tab, categoryId, query) as ArrayList<StreamDataModel>
        if (categoryId == "-4") list.retainAll { it.streamType == type }
        return list
    }

    /** Loads the type's categories into categoriesLiveData and categories. */
    fun loadCategoryList(type: String) {
        loadingLiveData.value = true
        viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.IO) { fetchCategories(type) }
                categoriesLiveData.value = list
                categories.value = list
            } catch (e: Exception) {
                errorLiveData.value = e.message
                categories.value = null
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /** Loads one category's streams into the streams LiveData (player channel lists). */
    fun loadCategories(type: String, categoryId: String?, streamType: String, query: String) {
        viewModelScope.launch {
            val list = try {
                withContext(Dispatchers.IO) { fetchStreams(streamType.ifEmpty { type }, categoryId ?: "-1", query) }
            } catch (e: Exception) {
                errorLiveData.value = e.message
                null
            }
            streams.value = list
        }
    }

    /**
     * Loads one category's streams of the screen's type into streamList, then notifies streamsLiveData
     * (searchLiveData for a query). The category's own type goes unused: a catch-up category's is live.
     */
    fun loadStreams(type: String, categoryId: String, categoryType: String, query: String) {
        loadingLiveData.value = true
        viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.IO) { fetchStreams(type, categoryId, query) }
                streamList = list
                if (query.isEmpty()) streamsLiveData.value = list else searchLiveData.value = list
                streamListUpdated.value = null
            } catch (e: Exception) {
                errorLiveData.value = e.message
            } finally {
                loadingLiveData.value = false
            }
        }
    }
}
