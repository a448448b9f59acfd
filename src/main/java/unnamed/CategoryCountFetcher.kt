/*
 * Counts the items of one category on the repository's dispatcher and hands the count to the
 * callback; the category's own type is used when it is set, otherwise the fallback type.
 */
package unnamed

import com.aldator.ultraxcplayer.models.CategoryModel
import kotlinx.coroutines.withContext

class CategoryCountFetcher(
    private val repository: CategoryListViewModel,
    private val categoryModel: CategoryModel,
    private val fallbackType: String,
    private val callback: DispatchCallback
) {
    suspend fun fetch() {
        val apiRepo = repository.repository
        val totalCount = withContext(apiRepo.dispatcherProvider.dispatcher) {
            apiRepo.countCategory(categoryModel.categoryId, fallbackType, categoryModel.categoryType ?: fallbackType)
        }
        callback.invoke(totalCount)
    }
}
