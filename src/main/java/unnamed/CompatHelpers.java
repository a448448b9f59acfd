package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Thin static wrappers around newer Android APIs: the class-typed Bundle getters, the flags-object
 * PackageManager lookup, AccessibilityNodeInfo unique id and text selectability, and
 * LocaleManager's per-app locales. Each helper calls the platform method directly with no version
 * check, so it is only usable on releases that provide that method.
 */
public abstract class CompatHelpers {
    public static PackageInfo getPackageInfo(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of zero request the basic package record. NameNotFoundException propagates to the
        // caller.
        return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelable(Bundle savedInstanceState, String key, Class T) {
        return savedInstanceState.getParcelable(key, T);
    }

    public static Object[] getParcelableArray(Bundle savedInstanceState, String key, Class T) {
        return savedInstanceState.getParcelableArray(key, T);
    }

    public static ArrayList getParcelableArrayList(Bundle savedInstanceState, String key, Class T) {
        return savedInstanceState.getParcelableArrayList(key, T);
    }

    public static Serializable getSerializable(Bundle savedInstanceState, String key, Class T) {
        return savedInstanceState.getSerializable(key, T);
    }

    public static SparseArray getSparseParcelableArray(Bundle savedInstanceState, String key, Class T) {
        return savedInstanceState.getSparseParcelableArray(key, T);
    }

    public static String getUniqueId(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isTextSelectable();
    }
    /**
     * localeManager is typed Object and cast here, so passing anything but a LocaleManager throws
     * ClassCastException.
     */
    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
