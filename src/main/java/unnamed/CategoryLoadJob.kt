package unnamed

class CategoryLoadJob(
    private val viewModel: CategoryViewModel,
    private val categoryId: String
) {

    suspend fun invoke() {
        val categories = viewModel.repository.loadCategoryList(categoryId)
        // categoryList never holds null, but the LiveData receives the raw result, which may be
        // null.
        if (categories == null) {
            viewModel.categoryList = ArrayList()
        } else {
            viewModel.categoryList = categories
        }
        viewModel.categoryLiveData.postValue(categories)
    }
}
