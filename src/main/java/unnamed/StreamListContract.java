package unnamed;

/** Marks a fragment that shows one type's stream categories (StreamListFragment). */
public interface StreamListContract {
}
