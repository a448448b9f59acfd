package unnamed;

import kotlinx.coroutines.Job;

/**
 * Kotlin's Intrinsics as called from the decompiled Java code, merged with
 * a few app helpers: the paid-state reads, the episode sort picker and a shared lock/flag pair.
 * Subclassed by small state objects that only override toString().
 */
public class Intrinsics {
    /** Lock guarding {@link #e}. */
    public static final Object d = new Object();
    /** Read under {@link #d}: false makes a pending load fail as concurrently modified. */
    public static boolean e = true;

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwMissingKey(String key) {
        CommonUtils.throwMissingKey(key);
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return RuntimeUtils.launch(scope, context, start, block, mask);
    }

    /** Paid users refresh a section with its own typed call; others use the generic refresh. */
    public static boolean useTypedRefresh() {
        return Checks.isPremium();
    }

    /** Ads are blocked only for paid users. */
    public static boolean isAdsBlocked() {
        return Checks.isPremium();
    }
}
