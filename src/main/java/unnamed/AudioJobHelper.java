/*
 * Static wrappers over two platform calls. One creates a loudness codec controller for an audio
 * session, with listener callbacks run on a direct executor. The other sets a trace tag on a job
 * builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.LoudnessCodecController;

public abstract class AudioJobHelper {

    public static LoudnessCodecController createLoudnessController(int sessionId, LoudnessListener listener) {
        return LoudnessCodecController.create(sessionId, DirectExecutor.INSTANCE, listener);
    }

    public static void applyTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }
}
