/*
 * Holds the state of one streamed period: its loader wrappers, the seek positions and whether
 * loads run over TCP. seekToUs records a requested position and pushes it into the loadable of
 * every current wrapper. isSeekPending is true while pendingSeekPositionUs holds anything but
 * C.TIME_UNSET. retryWithTcp switches transport by cancelling each current wrapper and replacing
 * the list with fresh wrappers for the same tracks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.C;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A period of a streamed session: its track loads, seek state and transport (UDP, or TCP after a retry).
 */
public class StreamingPeriod {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList loaderWrappers = new ArrayList();
    public final ArrayList selectedLoadInfos = new ArrayList();
    public final SessionSource client = new SessionSource();
    public SourceInfoListener sourceListener;
    public boolean prepared;
    public boolean usingTcp;
    public boolean notifyDiscontinuity;
    public int bindRetryCount;
    public IOException preparationError;
    public StreamingException playbackError;
    /**
     * C.TIME_UNSET marks each of these three positions as not set.
     */
    public long pendingSeekPositionUs = C.TIME_UNSET;
    public long requestedSeekPositionUs = C.TIME_UNSET;
    public long pendingTcpRetrySeekUs = C.TIME_UNSET;
    public long bufferedPositionUs;

    public long getBufferedPositionUs() {
        return bufferedPositionUs;
    }

    public boolean isSeekPending() {
        return pendingSeekPositionUs != C.TIME_UNSET;
    }

    public void seekToUs(long positionUs) {
        requestedSeekPositionUs = positionUs;
        pendingSeekPositionUs = positionUs;
        for (Object wrapper : loaderWrappers) {
            ((LoaderWrapper) wrapper).loadInfo.loadable.seekPositionUs = positionUs;
        }
    }

    /** Cancels the UDP loads and starts over on TCP, keeping the position to seek to. */
    public static void retryWithTcp(StreamingPeriod period) {
        period.usingTcp = true;
        // The last requested seek is saved here because each rebuilt RtpLoadable below is given
        // only the track of the old one.
        period.pendingTcpRetrySeekUs = period.requestedSeekPositionUs;
        for (Object wrapper : period.loaderWrappers) {
            ((LoaderWrapper) wrapper).cancelLoad();
        }
        // New wrappers are built before the list is cleared, since each one takes its track from
        // the old wrapper at the same index, so track order is kept.
        ArrayList<LoaderWrapper> restarted = new ArrayList<>();
        for (Object wrapper : period.loaderWrappers) {
            restarted.add(new LoaderWrapper(new LoadInfo(new RtpLoadable(((LoaderWrapper) wrapper).loadInfo.loadable.track))));
        }
        period.loaderWrappers.clear();
        period.loaderWrappers.addAll(restarted);
    }
}
