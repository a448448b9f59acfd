/*
 * Once, at class load, finds the public Throwable method addSuppressed that takes exactly one
 * Throwable. It stores that method in addSuppressedMethod, or null if none matches.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableExtensions {

    public static final Method addSuppressedMethod;

    static {
        Method method;
        Object next;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        // Scans in array order and stops at the first match; a method named addSuppressed with any
        // other parameter list is skipped.
        while (true) {
            Method method2 = null;
            if (i < length) {
                Method method3 = methods[i];
                if (Intrinsics.areEqual(method3.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method3.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // Only a one-parameter method can match; other counts give null, which never
                    // equals Throwable.class.
                    if (parameterTypes.length == 1) {
                        next = parameterTypes[0];
                    } else {
                        next = null;
                    }
                    if (Intrinsics.areEqual(next, Throwable.class)) {
                        method2 = method3;
                    }
                }
                if (method2 != null) {
                    method = method2;
                    break;
                }
                i++;
            } else {
                method = null;
                break;
            }
        }
        addSuppressedMethod = method;
        // Searches for getSuppressed too; the match is not stored
        for (Method method4 : methods) {
            if (Intrinsics.areEqual(method4.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
