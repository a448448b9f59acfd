package unnamed;

/**
 * The stream-table repository as the view models are handed it (Hilt binds ApiService here).
 */
public interface CategoryRepository {
}
