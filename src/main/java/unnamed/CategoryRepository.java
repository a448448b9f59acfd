package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilt's binding type of the app repository (AppRepositoryImp): the injected object is an
 * ApiService, which view models cast to when they need its databases.
 */
public interface CategoryRepository {

    /** The dispatcher provider the repository's blocking work runs on. */
    DispatcherProvider getDispatcherProvider();

    /** The stored categories of one type (parental-locked ones left out). */
    ArrayList<CategoryModel> loadCategoryList(String type);

    /** How many streams of the type one category holds ("-1" all of the type, "-3" its favourites). */
    int countCategory(String categoryId, String type, String categoryType);

    /** Stores categories of one type. */
    boolean registerCategories(String type, List<CategoryModel> categories);
}
