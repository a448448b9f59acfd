package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the parental-control tab's list (StreamListFragment) in the category view model's scope:
 * every category of the type, each marked locked when the current user's table_parental_control
 * holds it. The databases are read on the IO dispatcher; the list is set on categories.
 */
public final class LoadCategoriesTask extends SuspendLambda implements Function2 {
    public int label;
    public final CategoryListViewModel viewModel;
    public final String type;
    public final String categoryType;

    public LoadCategoriesTask(CategoryListViewModel viewModel, String type, String categoryType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.type = type;
        this.categoryType = categoryType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCategoriesTask(this.viewModel, this.type, this.categoryType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCategoriesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> readCategories(), this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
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
