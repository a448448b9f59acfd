/*
 * Turns each new-frame callback from a SurfaceTexture into a task submitted to an executor, so the
 * frame is handled off the callback.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final NC source;
    public final cu0 executor;

    public SurfaceFrameListener(NC source, cu0 executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        NC source = this.source;
        // getClass() makes a null source fail at once with NullPointerException, before any task
        // is queued.
        source.getClass();
        LC task = new LC(source, 3);
        this.executor.f(task, false);
    }
}
