package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers of the player and detail screens (Kotlin's listOf/throwIndexOverflow) and the player window setup. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singleItemList(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOfItems(T... elements) {
        return Arrays.asList(elements);
    }

    /** The player's window stays on while it is shown. */
    public static void configureWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
