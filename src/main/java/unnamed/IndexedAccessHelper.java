/*
 * Returns the item at an index of a source by passing the index unchanged to its accessor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhwz;
import com.google.android.gms.internal.ads.zzhxa;

public abstract class IndexedAccessHelper {
    public static zzhxa getItem(zzhwz source, int index) {
        return source.zzf_3(index);
    }
}
