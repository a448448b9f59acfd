/*
 * Abstract broadcast receiver base that adds only the constant STATUS_IDLE, equal to zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int STATUS_IDLE = 0;
}
