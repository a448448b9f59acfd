package unnamed;

/** The host of the parental-control category list (ItemAdapter type 4), whose rows lock and unlock categories. */
public interface ParentalCategoryCallback {
}
