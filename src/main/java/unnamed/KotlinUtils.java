package unnamed;

import kotlinx.coroutines.Job;

/** Kotlin intrinsics and launch, plus two app checks merged into the same holder. */
public final class KotlinUtils {

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return RuntimeUtils.launch(scope, context, start, block, mask);
    }

    /** Same gate as AppUtils.canProceed(), used before a profile edit is saved. */
    public static boolean isValidInput() {
        return AppUtils.canProceed();
    }

    /**
     * Whether the import may load everything in one pass (the paid "fast data loading"
     * benefit); unpaid users get the staged import.
     */
    public static boolean isFirstLaunch() {
        return Checks.isPremium();
    }
}
