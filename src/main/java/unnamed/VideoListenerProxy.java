/*
 * Fans each video frame and camera motion callback out to up to two listeners, the secondary one
 * first and then the primary, skipping any that are null. handleMessage installs them: type 7 sets
 * the primary frame sink, 8 the primary motion sink, and 10000 takes both secondary listeners from
 * a holder or clears them on null; other types change nothing.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public final class VideoListenerProxy implements VideoFrameSink, CameraMotionSink, VideoSurfaceListener {
    public CameraMotionSink motionSink;

    public CameraMotionSink secondaryMotionSink;

    public VideoFrameSink secondaryVideoSink;

    public VideoFrameSink videoSink;

    @Override
    public final void onCameraMotion(long timeUs, float[] rotation) {
        // Each field is read into a local once, so the null check and the call see the same
        // listener.
        CameraMotionSink cameraMotionSink = this.secondaryMotionSink;
        if (cameraMotionSink != null) {
            cameraMotionSink.onCameraMotion(timeUs, rotation);
        }
        CameraMotionSink cameraMotionSink2 = this.motionSink;
        if (cameraMotionSink2 != null) {
            cameraMotionSink2.onCameraMotion(timeUs, rotation);
        }
    }

    @Override
    public final void onCameraMotionReset() {
        CameraMotionSink cameraMotionSink = this.secondaryMotionSink;
        if (cameraMotionSink != null) {
            cameraMotionSink.onCameraMotionReset();
        }
        CameraMotionSink cameraMotionSink2 = this.motionSink;
        if (cameraMotionSink2 != null) {
            cameraMotionSink2.onCameraMotionReset();
        }
    }

    @Override
    public final void onVideoFrame(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        VideoFrameSink videoFrameSink = this.secondaryVideoSink;
        if (videoFrameSink != null) {
            videoFrameSink.onVideoFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        VideoFrameSink videoFrameSink2 = this.videoSink;
        if (videoFrameSink2 != null) {
            videoFrameSink2.onVideoFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType == 7) {
            // Passing null as the message for type 7 or 8 removes that listener.
            this.videoSink = (VideoFrameSink) message;
        } else if (messageType == 8) {
            this.motionSink = (CameraMotionSink) message;
        } else if (messageType != 10000) {
        } else {
            VideoPlayerHolder holder = (VideoPlayerHolder) message;
            // A null holder clears both secondary listeners together, so they are removed as a
            // pair.
            if (holder == null) {
                this.secondaryVideoSink = null;
                this.secondaryMotionSink = null;
                return;
            }
            this.secondaryVideoSink = holder.getVideoFrameMetadataListener();
            this.secondaryMotionSink = holder.getCameraMotionListener();
        }
    }
}
