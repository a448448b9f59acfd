package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.ClassReference;

/** Reflection helpers: Kotlin class references of Java classes and guarded calls of hidden getters. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** The Kotlin class reference (KClass) of the given Java class. */
    public static ClassReference getClassReference(Class<?> javaClass) {
        return new ClassReference(javaClass);
    }

    /** Calls the target's no-argument method of that name (declared on its class or a superclass, even if
     *  hidden); a missing method or any failure yields the fallback. */
    public static Object invokeMethod(Object target, String methodName, Object fallback) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName);
                method.setAccessible(true);
                return method.invoke(target);
            } catch (NoSuchMethodException e) {
                // declared further up
            } catch (Exception e) {
                return fallback;
            }
        }
        return fallback;
    }
}
