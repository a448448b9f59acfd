/*
 * Builds a Typeface from one font family by calling Typeface's createFromFamiliesWithDefault
 * through reflection. getCreateFromFamiliesMethod looks that method up for a given family class,
 * and createTypeface invokes createFromFamiliesMethod with a one-element array of fontFamilyClass.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends FontFamilyTypefaceFactory {
    @Override
    public final Typeface createTypeface(Object family) {
        try {
            // A typed array of fontFamilyClass is needed because the reflected parameter is an
            // array of that class, not Object[].
            Object families = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(families, 0, family);
            // The method is static, so the receiver is null; the fallback family name is
            // sans-serif and both int arguments are -1.
            return (Typeface) this.createFromFamiliesMethod.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers need not declare them.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method getCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // setAccessible lets the later invoke succeed even when the method is not public.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
