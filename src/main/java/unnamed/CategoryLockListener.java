package unnamed;

/**
 * The parental-control category list host as the lock toggle (ClickHandler kind 5) names it; the
 * same host ItemAdapter type 4 takes as its ParentalCategoryCallback.
 */
public interface CategoryLockListener extends ParentalCategoryCallback {
}
