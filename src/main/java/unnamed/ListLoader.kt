/*
 * Posts the repository's category list for the id to the view model's categories LiveData.
 */
package unnamed

class ListLoader(private val viewModel: CategoryListViewModel, private val id: String) {
    suspend fun load() {
        viewModel.categoriesLiveData.postValue(viewModel.repository.loadCategoryList(id))
    }
}
