package unnamed;

/**
 * Hilt's binding type of the app repository (AppRepositoryImp): the injected object is an
 * ApiService, which view models cast to when they need its databases.
 */
public interface CategoryRepository {
}
