/*
 * Handler callback that collects intervals posted to its own handler into a map keyed by end
 * value. It consumes only message code 1, and once released is set it ignores everything.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class MinTimestampTracker implements Handler.Callback {
    public TrackerCallbacks callbacks;
    public final TrackerClock clock;
    public boolean released;
    public boolean started;
    public boolean stopped;
    public final TrackerTimer timer;
    public final TreeMap pending = new TreeMap();
    public final Handler handler = StateCounter.createHandler(this);
    public final EventQueue queue = new EventQueue(1);

    public MinTimestampTracker(TrackerCallbacks callbacks, TrackerClock clock, TrackerTimer timer) {
        this.callbacks = callbacks;
        this.clock = clock;
        this.timer = timer;
    }

    // Keeps the smallest start seen for each end value.
    @Override
    public final boolean handleMessage(Message message) {
        // After release, every message is reported as handled without touching the map.
        if (this.released) {
            return true;
        }
        if (message.what == 1) {
            Interval interval = (Interval) message.obj;
            long start = interval.start;
            TreeMap pending = this.pending;
            long end = interval.end;
            Long existing = (Long) pending.get(end);
            if (existing == null) {
                pending.put(end, start);
                return true;
            } else if (existing.longValue() <= start) {
                return true;
            } else {
                pending.put(end, start);
                return true;
            }
        }
        // Other message codes return false, so the Handler goes on to process them itself.
        return false;
    }
}
