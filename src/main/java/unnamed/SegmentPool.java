/*
 * Keeps a pool of reusable okio segments in buckets, each chosen by the calling thread's id. Each
 * bucket is a singly linked stack held in an AtomicReference. recycle pushes and take pops, and
 * both first swap in LOCK to claim the bucket. When another thread already holds the bucket, they
 * give up instead of waiting. A bucket stops accepting segments once its running total reaches
 * 65536 bytes.
 */
package unnamed;

import okio.Segment;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    // Placed in a bucket while a thread is working on that bucket.
    public static final Segment LOCK = new Segment(new byte[0], 0, 0, false, false);
    /**
     * Gives a power of two so that count - 1 works as a bit mask over thread ids: with 4
     * processors, 7 rounds down to 4 buckets and mask 3.
     */
    public static final int BUCKET_COUNT = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
    public static final AtomicReference[] BUCKETS;

    static {
        int bucketCount = SegmentPool.BUCKET_COUNT;
        AtomicReference[] output = new AtomicReference[bucketCount];
        for (int i = 0; i < bucketCount; ++i) {
            output[i] = new AtomicReference<>();
        }

        BUCKETS = output;
    }
    public static final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Segments still linked into a list are rejected with an exception, and shared segments
        // are silently dropped instead of pooled.
        if(segment.next == null && segment.prev == null) {
            if(!segment.shared) {
                long mask = ((long)(SegmentPool.BUCKET_COUNT - 1L));
                long threadId = Thread.currentThread().getId();
                int bucketIndex = ((int)(threadId & mask));
                AtomicReference head = SegmentPool.BUCKETS[bucketIndex];
                Segment lock = SegmentPool.LOCK;
                Segment first = (Segment) head.getAndSet(lock);
                if(first == lock) {
                    // The bucket is busy, so this segment is simply not pooled.
                    return;
                }

                int firstLimit = 0;
                if(first != null) {
                    firstLimit = first.limit;
                }

                if(firstLimit >= 65536) {
                    // A full bucket is put back unchanged and the segment is discarded.
                    head.set(first);
                    return;
                }

                segment.next = first;
                segment.pos = 0;
                // The head's limit holds the bucket's total. Example: 57344 + 8192 = 65536, so
                // the next recycle is refused.
                segment.limit = firstLimit + 8192;
                head.set(segment);
                return;
            }
            return;
        }

        throw new IllegalArgumentException("Failed requirement.");
    }
        public static final Segment take() {
        long mask = ((long)(SegmentPool.BUCKET_COUNT - 1));
        int bucketIndex = ((int)(Thread.currentThread().getId() & mask));
        AtomicReference head = SegmentPool.BUCKETS[bucketIndex];
        Segment lock = SegmentPool.LOCK;
        Segment first = (Segment) head.getAndSet(lock);
        if(first == lock) {
            // Another thread holds the bucket and will restore its head, so a fresh segment is
            // allocated.
            return new Segment();
        }

        if(first == null) {
            // The empty bucket is released by writing null back.
            head.set(null);
            return new Segment();
        }

        head.set(first.next);
        first.next = null;
        // The popped head's limit held the bucket total, so it is reset to 0 to make the segment
        // empty again.
        first.limit = 0;
        return first;
    }
}
