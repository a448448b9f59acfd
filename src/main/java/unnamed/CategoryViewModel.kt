package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldator.ultraxcplayer.models.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Category list of one type for the category-only screen (MediaListFragment, Hilt's
 * OnlyCategoryFragment). categories holds the last list loaded; categoriesLiveData announces it.
 */
class CategoryViewModel(
    @JvmField val repository: CategoryRepository,
    @JvmField val dialogManager: DialogManager,
) : ViewModel() {
    @JvmField var categories: ArrayList<CategoryModel> = ArrayList()
    @JvmField val categoriesLiveData = MutableLiveData<ArrayList<CategoryModel>?>()

    /** Reads the type's categories (parental-locked ones left out) and publishes them. */
    fun loadCategories(type: String) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val list = withContext(Dispatchers.IO) {
                (repository as ApiService).streamDatabase.getCategories(type, type, true) as ArrayList<CategoryModel>
            }
            categories = list
            categoriesLiveData.value = list
        }
    }
}
