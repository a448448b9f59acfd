/*
 * Wraps an ActionClickListener so that any click within 500 ms of the last accepted click is
 * dropped.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final ActionClickListener listener;
    public long lastClickTime;

    public DebouncedClickListener(ActionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long now = SystemClock.elapsedRealtime();
        // Uses the monotonic elapsed-real-time clock. For example, after a click accepted at 1000
        // ms, one at 1400 is ignored and one at 1500 passes.
        if (now - lastClickTime < 500L) return;
        lastClickTime = now;
        listener.onClick(v);
    }
}
