/*
 * Reports that no zzko value is supported, since isSupported always returns false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzko;

public abstract class AdSupport {
   public static boolean isSupported(zzko value) {
      return false;
   }
}
