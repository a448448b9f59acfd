/*
 * Moves SurfaceTexture frame updates onto the handler's thread. onFrameAvailable posts this
 * object, and run then calls updateTexImage on whatever surfaceTexture holds at that moment.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBUTES = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public final Handler handler;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public SurfaceTexture surfaceTexture;
    public final int[] textureIdHolder;

    public SurfaceTextureUpdater(Handler handler) {
        this.handler = handler;
        this.textureIdHolder = new int[1];
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting means the update runs on the handler's thread, whichever thread delivers the
        // callback.
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // With no texture set, the posted run does nothing.
        if (surfaceTexture != null) {
            try {
                // A RuntimeException here is swallowed, so a failed update skips that frame and
                // later frames are still processed.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
