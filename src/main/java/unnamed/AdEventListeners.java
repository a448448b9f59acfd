/*
 * Static no-op hooks for the start, failure and success of an ad load. Each receives its arguments
 * and does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzqb;
import com.google.android.gms.internal.ads.zzqe;

// Empty callback hooks.
public abstract class AdEventListeners {
    public static void onLoadFailed(zzqe source, Exception e) {
    }

    public static void onLoadStart(zzqe source) {
    }

    public static void onLoadSucceeded(zzqe source, zzqb result) {
    }
}
