/*
 * Three ways to get a lazy value lead to one Kotlin lazy that LazyValue wraps, and two font-file
 * helpers pass straight through to androidx.core. The installer look-up chooses its PackageManager
 * call by SDK level and swallows any failure, so callers always get a name or "Unknown Source".
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Install-source look-up. */
public final class LazyFactory {
    public static int initTrigger;

    private LazyFactory() {
    }

    /** A value computed on first use by [initializer], under the given thread-safety mode (Kotlin's lazy). */
    public static <T> LazyValue<T> create(LazyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        // mode.mode() turns LazyMode into Kotlin's LazyThreadSafetyMode; the initializer does not
        // run here, only on the first getValue.
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode.mode(), initializer);
        // The wrapper stores nothing of its own: the cached value and the initialized flag both
        // stay inside the Kotlin Lazy it delegates to.
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Same as create. */
    public static <T> LazyValue<T> lazy(LazyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return create(mode, initializer);
    }

    /**
     * Another name for create, with the same result.
     */
    public static <T> LazyValue<T> lazyOf(LazyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return create(mode, initializer);
    }

    /** Font file helpers of androidx.core (TypefaceCompatUtil). */
    public static java.io.File getTempFile(Context context) {
        return androidx.core.graphics.TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyToFile(java.io.File file, java.io.InputStream is) {
        return androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, is);
    }

    public static boolean copyResourceToFile(java.io.File file, android.content.res.Resources res, int id) {
        return androidx.core.graphics.TypefaceCompatUtil.copyToFile(file, res, id);
    }

    /** The package that installed this app, or "Unknown Source" when none is recorded. */
    public static String getInstallerSource(Context context) {
        String installer = null;
        try {
            PackageManager pm = context.getPackageManager();
            // getInstallSourceInfo exists only from API 30, and getInstallerPackageName is
            // deprecated from that level, so each branch uses the call its SDK level supports.
            if (Build.VERSION.SDK_INT >= 30) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null and empty names both map to the fallback; for example, an app with no recorded
        // installer returns "Unknown Source".
        return installer == null || installer.isEmpty() ? "Unknown Source" : installer;
    }

    /**
     * Another name for getInstallerSource.
     */
    public static String getInstallSource(Context context) {
        return getInstallerSource(context);
    }
}
