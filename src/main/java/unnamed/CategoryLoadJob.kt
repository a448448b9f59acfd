/*
 * Loads a category list by id into the view model, storing an empty list for a null result but
 * still posting the raw, possibly null, result to observers.
 */
package unnamed

class CategoryLoadJob(
    private val viewModel: CategoryViewModel,
    private val categoryId: String
) {

    suspend fun invoke() {
        val categories = viewModel.repository.loadCategoryList(categoryId)
        if (categories == null) {
            viewModel.categories = ArrayList()
        } else {
            viewModel.categories = categories
        }
        viewModel.categoriesLiveData.postValue(categories)
    }
}
