package unnamed;

/** Null-safe equality as Kotlin's == compiles it. */
public final class NullSafe {

    private NullSafe() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
