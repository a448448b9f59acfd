/*
 * Counts one category's items through the view model's repository and passes the count to the
 * callback; a category with a null type uses defaultType for both type arguments.
 */
package unnamed

import com.aldator.ultraxcplayer.models.CategoryModel

class CategoryCountJob(
    private val viewModel: CategoryViewModel,
    private val category: CategoryModel,
    private val defaultType: String,
    private val callback: DispatchFunction
) {

    suspend fun invoke() {
        val categoryId = category.categoryId
        val categoryType = category.categoryType ?: defaultType
        val count = viewModel.repository.countCategory(categoryId, defaultType, categoryType)
        callback.invoke(count)
    }
}
