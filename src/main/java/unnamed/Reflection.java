package unnamed;

import kotlin.reflect.KClass;

/** Kotlin class references (kotlin.jvm.internal.Reflection) for the decompiled Java code. */
public final class Reflection {

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
