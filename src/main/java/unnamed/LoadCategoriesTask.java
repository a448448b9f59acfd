package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the parental-control tab's list (StreamListFragment) in the category view model's scope:
 * every category of the type, each marked locked when the current user's table_parental_control
 * holds it. The databases are read on the IO dispatcher; the list is set on categories.
 */
public final class LoadCategoriesTask extends SingleStepCoroutine {
    public final CategoryListViewModel viewModel;
    public final String type;
    public final String categoryType;

    public LoadCategoriesTask(CategoryListViewModel viewModel, String type, String categoryType, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.type = type;
        this.categoryType = categoryType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCategoriesTask(this.viewModel, this.type, this.categoryType, continuation);
    }

    @Override
    protected final Object step() {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> readCategories(), this);
    }

    @Override
    protected final Object finish(Object result) {
        this.viewModel.categories.setValue((ArrayList<CategoryModel>) result);
        return Unit.INSTANCE;
    }

    /** The type's categories, locked ones flagged. */
    public final ArrayList<CategoryModel> readCategories() {
        ApiService repository = (ApiService) this.viewModel.repository;
        HashSet<String> lockedIds = new HashSet<>();
        for (Object locked : repository.parentDatabase.queryCategories(this.categoryType)) {
            lockedIds.add(((CategoryModel) locked).getCategoryId());
        }
        ArrayList<CategoryModel> list = new ArrayList<>();
        for (Object item : repository.streamDatabase.getCategories(this.type, this.categoryType, false)) {
            CategoryModel category = (CategoryModel) item;
            category.setLocked(lockedIds.contains(category.getCategoryId()));
            list.add(category);
        }
        return list;
    }
}
