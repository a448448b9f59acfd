/*
 * Holds a list of entries, a capacity field set to 5, and start and end times that both begin at
 * zero.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordingBuffer {
    public final ArrayList entries;
    public final int capacity;
    public long startTime;
    public long endTime;

    public RecordingBuffer() {
        this.entries = new ArrayList();
        this.capacity = 5;
        this.startTime = 0L;
        this.endTime = 0L;
    }
}
