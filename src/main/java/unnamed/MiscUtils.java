package unnamed;

import android.view.View;

/** Number parsing for list ordering, and the favourite mark of the detail screens. */
public final class MiscUtils {

    private MiscUtils() {
    }

    /** The "added" time (seconds since 1970 as text); 0 when it is not a number. */
    public static long parseAddedTime(String added) {
        try {
            return Long.parseLong(added.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** An episode or season number; 0 when it is missing or not a number. */
    public static int parseNumber(String number) {
        if (number == null) {
            return 0;
        }
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The favourite mark shows only while the item is a favourite. */
    public static void showFavouriteState(View icon, boolean favourite) {
        ViewUtils.setVisible(icon, favourite);
    }
}
