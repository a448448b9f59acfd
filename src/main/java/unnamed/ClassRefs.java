package unnamed;

import kotlin.reflect.KClass;

/** Kotlin class references (kotlin.jvm.internal.Reflection) for the decompiled Java code. */
public final class ClassRefs {

    public static <T> KClass<T> of(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
