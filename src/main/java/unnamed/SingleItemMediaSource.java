/*
 * Serves one media item as a single-period source. The first prepare call, m, stores the transfer
 * listener, prepares the session manager on the calling Looper and publishes the first timeline.
 * Each b call creates a J80 period with a fresh data source, and o releases that period's streams.
 * updateClipping republishes the timeline only when the offset, seekability or clipping change, or
 * before its first call, while timelineUpdated is still true.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.C;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SingleItemMediaSource extends Nd {
    public boolean clipped;
    public Vq0 transferListener;
    public boolean seekable;
    public aW timeline;
    public final Lr allocator;
    public final EV drmManager;
    public final vy dataSourceFactory;
    public final Kt loadPolicy;
    public final int continueLoadingCount;
    public final androidx.media3.common.b mediaFormat;
    public boolean timelineUpdated;
    public long liveEdgeOffsetUs;

    public SingleItemMediaSource(aW item, Lr sourceFactory, EV callback, vy sessionManager, Kt loadPolicy, int continueLoadingCount, androidx.media3.common.b format) {
        this.timeline = item;
        this.allocator = sourceFactory;
        this.drmManager = callback;
        this.dataSourceFactory = sessionManager;
        this.loadPolicy = loadPolicy;
        this.continueLoadingCount = continueLoadingCount;
        this.mediaFormat = format;
        // Starting true makes the first timeline wrapped in K80, and makes the first
        // updateClipping call always refresh.
        this.timelineUpdated = true;
        // Long.MIN_VALUE + 1 stands for an unset time.
        this.liveEdgeOffsetUs = C.TIME_UNSET;
    }

    @Override
    public final jW b(EX trackKey, dt bufferPool, long positionUs) {
        // Each period gets its own data source; the transfer listener is attached only once m has
        // stored one.
        Mr dataSource = this.allocator.k();
        Vq0 listener = this.transferListener;
        if (listener != null) {
            dataSource.h(listener);
        }
        XV properties = i().b;
        // getClass() makes a null playback entry in the item fail here with NullPointerException.
        properties.getClass();
        Object periodState = J80.Z;
        Tr0.m(this.q);
        Object obj = this.drmManager.l;
        RC config = (RC) obj;
        y6 holder = new y6(11, config, false);
        CopyOnWriteArrayList copyOnWriteArrayList = this.n.c;
        ty sessionEvents = new ty(copyOnWriteArrayList, 0, trackKey);
        ty sourceEvents = a(trackKey);
        long startTime = it0.Q(properties.e);
        Kt policy = this.loadPolicy;
        int count = this.continueLoadingCount;
        androidx.media3.common.b format = this.mediaFormat;
        vy sessionManager = this.dataSourceFactory;
        return new J80(properties.a, dataSource, holder, sessionManager, sessionEvents, policy, sourceEvents, this, bufferPool, count, format, startTime, null);
    }

    @Override
    public final synchronized aW i() {
        return this.timeline;
    }

    @Override
    public final void k() {
    }

    @Override
    public final void m(Vq0 listener) {
        this.transferListener = listener;
        // Must run on a thread that has a Looper; otherwise myLooper is null and getClass throws
        // NullPointerException.
        Looper myLooper = Looper.myLooper();
        myLooper.getClass();
        v60 playerTag = this.q;
        Tr0.m(playerTag);
        vy sessionManager = this.dataSourceFactory;
        sessionManager.y(myLooper, playerTag);
        // The session manager is prepared here and released in s, so these two calls bracket the
        // source's active life.
        sessionManager.prepare();
        refreshSourceInfo();
    }

    @Override
    public final void o(jW period) {
        J80 streamPeriod = (J80) period;
        // When G is set, each sample stream is reset, and any chunk stream it holds is released
        // and detached; afterwards the period is unregistered, its handler is cleared and Y is set
        // to true.
        if (streamPeriod.G) {
            for (Oe0 sampleStream : streamPeriod.D) {
                sampleStream.k();
                ry chunkSampleStream = sampleStream.h;
                if (chunkSampleStream != null) {
                    chunkSampleStream.u(sampleStream.e);
                    sampleStream.h = null;
                    sampleStream.g = null;
                }
            }
        }
        streamPeriod.v.Q(streamPeriod);
        streamPeriod.A.removeCallbacksAndMessages(null);
        streamPeriod.B = null;
        streamPeriod.Y = true;
    }

    @Override
    public final void s() {
        this.dataSourceFactory.release();
    }

    @Override
    public final synchronized void v(aW item) {
        this.timeline = item;
    }

    public final void refreshSourceInfo() {
        Kp0 sourceTimeline = new Ri0(this.liveEdgeOffsetUs, this.seekable, this.clipped, i());
        // The K80 wrapper is applied only until updateClipping has run once.
        n(this.timelineUpdated ? new K80(sourceTimeline, 0) : sourceTimeline);
    }

    public final void updateClipping(long offsetUs, ag0 seekInfo, boolean isClipped) {
        // An unset offset keeps the previous value, so a caller that only changes seekability does
        // not erase a known offset.
        if (offsetUs == C.TIME_UNSET) {
            offsetUs = this.liveEdgeOffsetUs;
        }
        boolean canSeek = seekInfo.isSeekable();
        // For example, two identical calls in a row refresh only on the first, because the first
        // clears timelineUpdated and the values then match.
        if (this.timelineUpdated || this.liveEdgeOffsetUs != offsetUs || this.seekable != canSeek || this.clipped != isClipped) {
            this.liveEdgeOffsetUs = offsetUs;
            this.seekable = canSeek;
            this.clipped = isClipped;
            this.timelineUpdated = false;
            refreshSourceInfo();
        }
    }
}
