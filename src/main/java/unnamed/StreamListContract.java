package unnamed;

/**
 * Marks a fragment that shows one type's stream categories (StreamListFragment, the parental-control
 * category tab); its rows lock and unlock categories.
 */
public interface StreamListContract extends CategoryLockListener {
}
