package unnamed;

import kotlinx.coroutines.Job;

/** Kotlin null checks and coroutine launch, as called from converted Kotlin code. */
public final class KtUtils {
    private KtUtils() {
    }

    public static void requireNonNull(Object value) {
        CommonUtils.checkNotNull(value);
    }

    public static void checkParameter(Object value, String name) {
        CommonUtils.checkNotNullParameter(value, name);
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return CommonUtils.launch(scope, context, start, block, mask);
    }
}
