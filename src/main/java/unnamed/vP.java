package unnamed;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

/**
 * Short-named holder merging app dialog helpers (C, h0), the paid-state read (N) and the base of the
 * certificate chain cleaner (w).
 */
public class vP {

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
