/*
 * Creates views for layout inflation: the factory methods build AppCompat versions of common
 * widgets, and createView builds any other View subclass by class name through reflection. Each
 * constructor it looks up is stored in a map shared by all instances, so later calls skip the
 * lookup.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import com.aldator.ultraxcplayer.R;

import java.lang.reflect.Constructor;

public class AppViewInflater {
    /**
     * createView looks up a public constructor with exactly these parameter types, so a View class
     * without a (Context, AttributeSet) constructor yields null.
     */
    public static final Class[] constructorSignature = {Context.class, AttributeSet.class};
    // Keyed by the view name without its package prefix
    public static final SimpleArrayMap constructorCache = new SimpleArrayMap();
    public static final int[] onClickAttrs = {16843375};
    public static final int[] accessibilityHeadingAttrs = {16844160};
    public static final int[] accessibilityPaneTitleAttrs = {16844156};
    public static final int[] screenReaderFocusableAttrs = {16844148};
    /**
     * These prefixes can be joined to a bare class name, as createView does with its third
     * argument: "android.widget." plus "TextView" gives "android.widget.TextView".
     */
    public static final String[] widgetPrefixes = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Every reflective constructor call uses this array as its argument list, so it must hold a
     * Context and an AttributeSet, in that order, before createView runs; any other contents make
     * newInstance throw, and createView then returns null.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        // The third argument is the default style attribute, so the theme's button style applies
        // when the layout sets none.
        return new AppCompatButton(context, attributeSet, R.attr.buttonStyle);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new AppCompatCheckBox(context, attributeSet, R.attr.checkboxStyle);
    }

    public AppCompatImageView createImageView(Context context, AttributeSet attributeSet) {
        return new AppCompatImageView(context, attributeSet);
    }

    public AppCompatEditText createEditText(Context context, AttributeSet attributeSet) {
        return new AppCompatEditText(context, attributeSet);
    }

    public final View createView(Context context, String str, String str2) {
        Constructor constructor = (Constructor) constructorCache.get(str);
        try {
            if (constructor == null) {
                // On a cache miss the class is loaded with the context's class loader without
                // running static initialisers; asSubclass rejects a non-View class with an
                // exception that the catch turns into null.
                Class<?> asSubclass = Class.forName(str2 != null ? str2.concat(str) : str, false, context.getClassLoader()).asSubclass(View.class);
                constructor = asSubclass.getConstructor(constructorSignature);
                constructorCache.put(str, constructor);
            }
            // getConstructor finds only public constructors, but calling one still needs access to
            // its class; this call allows a public constructor of a non-public class.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
