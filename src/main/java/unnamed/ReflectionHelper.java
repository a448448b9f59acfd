package unnamed;

import java.lang.reflect.Method;

/** Reflection helper: guarded calls of hidden getters. */
public final class ReflectionHelper {
    private ReflectionHelper() {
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
