/*
 * Turns media load notifications into events for a list of listeners. Each dispatch method packs
 * its track and timing arguments into a MediaLoadInfo, converting microsecond times to
 * milliseconds with MediaUtil.usToMs. It then wraps that data, together with this dispatcher, in
 * an action object for the event kind. dispatchToListeners passes one task per listener to
 * MediaUtil.postOrRun with that listener's handler. The simple variants fill missing track details
 * with -1, null, 0 and C.TIME_UNSET before delegating.
 */
package unnamed;

import androidx.media3.common.C;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceEventDispatcher {
    /**
     * These fields are fixed at construction; each action object receives this dispatcher along
     * with the event data.
     */
    public final int windowIndex;
    public final TrackKey mediaPeriodId;
    /**
     * The list is passed in rather than created here. Being copy-on-write, it is iterated as a
     * snapshot, so a dispatch is unaffected by listeners added or removed while it runs.
     */
    public final CopyOnWriteArrayList<ListenerAndHandler> listeners;

    public MediaSourceEventDispatcher(
            CopyOnWriteArrayList<ListenerAndHandler> listeners,
            int windowIndex,
            TrackKey mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /** Dispatches a load-started event to all listeners. */
    public void dispatchLoadStarted(
            FS eventLoadData,
            int dataType,
            int trackType,
            androidx.media3.common.b trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long mediaStartTimeUs,
            long mediaEndTimeUs,
            int retryCount) {
        MediaLoadInfo mediaLoadData =
                new MediaLoadInfo(
                        dataType,
                        trackType,
                        trackFormat,
                        trackSelectionReason,
                        trackSelectionData,
                        MediaUtil.usToMs(mediaStartTimeUs),
                        MediaUtil.usToMs(mediaEndTimeUs));
        // Only the load-started event carries retryCount.
        dispatchToListeners(new LoadStartedAction(this, eventLoadData, mediaLoadData, retryCount));
    }

    /** Dispatches a load-completed event to all listeners. */
    public void dispatchLoadCompleted(
            FS eventLoadData,
            int dataType,
            int trackType,
            androidx.media3.common.b trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long mediaStartTimeUs,
            long mediaEndTimeUs) {
        MediaLoadInfo mediaLoadData =
                new MediaLoadInfo(
                        dataType,
                        trackType,
                        trackFormat,
                        trackSelectionReason,
                        trackSelectionData,
                        MediaUtil.usToMs(mediaStartTimeUs),
                        MediaUtil.usToMs(mediaEndTimeUs));
        // The same LoadEventAction class serves completed and canceled loads. The last argument, 0
        // here and 1 in dispatchLoadCanceled, is the only difference between them.
        dispatchToListeners(new LoadEventAction(this, eventLoadData, mediaLoadData, 0));
    }

    /** Dispatches a load-completed event without track information to all listeners. */
    public void dispatchLoadCompletedSimple(FS eventLoadData, int dataType) {
        // With no track, trackType is -1, the selection reason is 0, and both times are
        // C.TIME_UNSET, which still pass through usToMs.
        dispatchLoadCompleted(
                eventLoadData,
                dataType,
                -1,
                /* trackFormat= */ null,
                0,
                /* trackSelectionData= */ null,
                /* mediaStartTimeUs= */ C.TIME_UNSET,
                /* mediaEndTimeUs= */ C.TIME_UNSET);
    }

    /** Dispatches a load-canceled event to all listeners. */
    public void dispatchLoadCanceled(
            FS eventLoadData,
            int dataType,
            int trackType,
            androidx.media3.common.b trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long mediaStartTimeUs,
            long mediaEndTimeUs) {
        MediaLoadInfo mediaLoadData =
                new MediaLoadInfo(
                        dataType,
                        trackType,
                        trackFormat,
                        trackSelectionReason,
                        trackSelectionData,
                        MediaUtil.usToMs(mediaStartTimeUs),
                        MediaUtil.usToMs(mediaEndTimeUs));
        dispatchToListeners(new LoadEventAction(this, eventLoadData, mediaLoadData, 1));
    }

    /** Dispatches a load-error event to all listeners. */
    public void dispatchLoadError(
            FS eventLoadData,
            int dataType,
            int trackType,
            androidx.media3.common.b trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long mediaStartTimeUs,
            long mediaEndTimeUs,
            IOException error,
            boolean wasCanceled) {
        MediaLoadInfo mediaLoadData =
                new MediaLoadInfo(
                        dataType,
                        trackType,
                        trackFormat,
                        trackSelectionReason,
                        trackSelectionData,
                        MediaUtil.usToMs(mediaStartTimeUs),
                        MediaUtil.usToMs(mediaEndTimeUs));
        // The error and wasCanceled reach listeners alongside the load data.
        dispatchToListeners(
                new LoadErrorAction(this, eventLoadData, mediaLoadData, error, wasCanceled));
    }

    /** Dispatches a load-error event without track information to all listeners. */
    public void dispatchLoadErrorSimple(
            FS eventLoadData, int dataType, IOException error, boolean wasCanceled) {
        // Uses the same defaults as dispatchLoadCompletedSimple.
        dispatchLoadError(
                eventLoadData,
                dataType,
                -1,
                /* trackFormat= */ null,
                0,
                /* trackSelectionData= */ null,
                /* mediaStartTimeUs= */ C.TIME_UNSET,
                /* mediaEndTimeUs= */ C.TIME_UNSET,
                error,
                wasCanceled);
    }

    /** Dispatches an upstream-discarded event for the current media period to all listeners. */
    public void dispatchUpstreamDiscarded(int trackType, long mediaStartTimeUs, long mediaEndTimeUs) {
        // Data type 1 and selection reason 3 are fixed for this event, and no format or selection
        // data is attached.
        MediaLoadInfo mediaLoadData =
                new MediaLoadInfo(
                        1,
                        trackType,
                        /* trackFormat= */ null,
                        3,
                        /* trackSelectionData= */ null,
                        MediaUtil.usToMs(mediaStartTimeUs),
                        MediaUtil.usToMs(mediaEndTimeUs));
        TrackKey mediaPeriodId = this.mediaPeriodId;
        // A dispatcher built without a media period throws NullPointerException here, after the
        // load data is built but before any listener is reached.
        Objects.requireNonNull(mediaPeriodId);
        dispatchToListeners(new MediaPeriodAction(this, mediaPeriodId, mediaLoadData, 7));
    }

    /** Dispatches a downstream-format-changed event to all listeners. */
    public void dispatchDownstreamFormatChanged(
            int trackType,
            androidx.media3.common.b trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long mediaTimeUs) {
        // A format change has a single time, so only the start time is converted and the end is
        // C.TIME_UNSET.
        MediaLoadInfo mediaLoadData =
                new MediaLoadInfo(
                        1,
                        trackType,
                        trackFormat,
                        trackSelectionReason,
                        trackSelectionData,
                        MediaUtil.usToMs(mediaTimeUs),
                        /* mediaEndTimeMs= */ C.TIME_UNSET);
        dispatchToListeners(new DispatchAction(11, this, mediaLoadData));
    }

    public void dispatchToListeners(ListenerEvent event) {
        // An empty list dispatches nothing. Every listener gets its own ListenerEventTask, which
        // pairs the one shared event object with that listener.
        for (ListenerAndHandler listenerAndHandler : listeners) {
            Object listener = listenerAndHandler.listener;
            MediaUtil.postOrRun(listenerAndHandler.handler, new ListenerEventTask(0, event, listener));
        }
    }
}
