package unnamed;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

import kotlinx.coroutines.Job;

/**
 * Short-named holder merging Kotlin's Intrinsics (r, q, n, f, o0), the coroutine builder launch (S),
 * app dialog helpers (C, h0), the paid-state read (N) and the base of the
 * certificate chain cleaner (w).
 */
public class vP {

    public static void r(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean f(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void o0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Job S(Object scope, Object context, Object start, Object block, int mask) {
        return RuntimeUtils.launch(scope, context, start, block, mask);
    }

    /** True only for paid users (see Checks.isPremium). */
    public static boolean N() {
        return Checks.isPremium();
    }

    public static Dialog C(Context context, int layoutRes) {
        return CommonUtils.createDialog(context, layoutRes);
    }

    /** Confirmation dialog; onConfirm runs on the positive button (mask bits as in showConfirmDialog). */
    public static void h0(Context context, String title, String message, Object onConfirm,
                          String positive, String negative, int mask) {
        CommonUtils.showConfirmDialog(context, title, message, onConfirm, positive, negative, mask);
    }

    /** Certificate chain cleaning: the chain as given unless a subclass cleans it. */
    public List w(String host, List chain) {
        return chain;
    }
}
