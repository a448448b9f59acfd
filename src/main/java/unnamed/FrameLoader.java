/*
 * Plays an animated image by loading one frame at a time through Glide and handing each finished
 * frame to the registered drawables. advance() reads the current frame's duration and steps the
 * shared AnimationState index with wraparound. It then builds a uniquely signed request for the
 * next frame, tied to the handler, the new index and the due time. onFrameLoaded() swaps the frame
 * in and updates each callback's loop count. It posts the previous frame to the handler with
 * message 2 and calls advance() again, which keeps the cycle going. loadPending keeps a single
 * load in flight, and a frame that arrives while stopped is parked in pendingFrame.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class FrameLoader {
    public final ArrayList callbacks;
    public Bitmap currentBitmap;
    public final BitmapPool bitmapPool;
    public int width;
    public int height;
    public int byteSize;
    /**
     * The frame currently shown; drawables read its index to detect the end of a loop.
     */
    public ZI currentFrame;
    /**
     * Frame that finished loading while playback was stopped; the next advance() shows it.
     */
    public ZI pendingFrame;
    public ZI nextFrame;
    /**
     * True while a frame request is outstanding; advance() does nothing until onFrameLoaded clears
     * it.
     */
    public boolean loadPending;
    public boolean running;
    public GlideRequestBuilder requestBuilder;
    public final GlideRequestManager requestManager;
    public final Handler handler;
    public final AnimationState animationState;
    /**
     * When set, loaded frames go straight to the handler with message 2 and are never shown.
     */
    public boolean cleared;

    public FrameLoader(com.bumptech.glide.a glide, AnimationState animationState, int width, int height, Bitmap firstFrame) {
        ws0 transformation = ws0.b;
        final BitmapPool pool = glide.i;
        final ContextWrapper contextWrapper = glide.m;
        Context context = contextWrapper.getBaseContext();
        final GlideRequestManager requestManager = com.bumptech.glide.a.b(context).b(context);
        context = contextWrapper.getBaseContext();
        final GlideRequestManager requestManager2 = com.bumptech.glide.a.b(context).b(context);
        final GlideRequestBuilder bitmapRequest = new GlideRequestBuilder(requestManager2.i, requestManager2, Bitmap.class, requestManager2.l).a(GlideRequestManager.u);
        final DiskStrategy diskStrategy = DiskStrategy.b;
        final GlideRequestBuilder sizedRequest = bitmapRequest.a(
                ((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().f(diskStrategy)).y()).u()).k(width, height)
        );
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        // Uses the main looper, so frame messages are handled on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 0));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = sizedRequest;
        this.animationState = animationState;
        setFrameBitmap(transformation, firstFrame);
    }

    public final void advance() {
        // Returns when stopped or while a load is outstanding.
        if (running && !loadPending) {
            ZI pending = this.pendingFrame;
            // A parked frame is shown at once instead of loading a new one.
            if (pending != null) {
                this.pendingFrame = null;
                onFrameLoaded(pending);
                return;
            } else {
                this.loadPending = true;
                AnimationState animationState = this.animationState;
                FrameTable table = animationState.table;
                int count = table.count;
                // The delay stays 0 for an empty table or a negative index, and becomes -1 for an
                // index past the end. For example, a 100 ms frame at uptime 5000 gives a target of
                // 5100.
                int currentDuration = 0;
                if (count > 0) {
                    int currentIndex = animationState.index;
                    if (currentIndex >= 0) {
                        if (currentIndex >= 0 && currentIndex < count) {
                            FrameInfo frame = (FrameInfo) table.frames.get(currentIndex);
                            currentDuration = frame.duration;
                        } else {
                            currentDuration = -1;
                        }
                    }
                }
                long targetTime = SystemClock.uptimeMillis() + (long) currentDuration;
                // Wraps around, so with 4 frames index 3 goes to 0; a count of 0 throws
                // ArithmeticException here.
                animationState.index = (animationState.index + 1) % animationState.table.count;
                nextFrame = new ZI(handler, animationState.index, targetTime);
                GlideRequestBuilder glideRequestBuilder = requestBuilder;
                // A fresh random signature gives each request a distinct cache key, so Glide does
                // not return an earlier result.
                RandomSignature signature = new RandomSignature(Math.random());
                GlideRequestBuilder request = glideRequestBuilder.a((RequestOptions) new RequestOptions().s(signature)).H(animationState);
                request.E(nextFrame, request);
                return;
            }
        } else {
            return;
        }
    }

    public final void onFrameLoaded(ZI frame) {
        // Reset first so the advance() at the end can start the next request.
        loadPending = false;
        if (cleared) {
            handler.obtainMessage(2, frame).sendToTarget();
        } else if (running) {
            // A frame without a resource is not shown, but advance() still requests the next one.
            if (frame.resource != null) {
                if (currentBitmap != null) {
                    // The bitmap stored by setFrameBitmap goes back to the pool the first time a
                    // loaded frame replaces it.
                    bitmapPool.put(currentBitmap);
                    currentBitmap = null;
                }
                ZI previous = currentFrame;
                currentFrame = frame;
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    FrameCallback frameCallback = (FrameCallback) callbacks.get(i);
                    FrameDrawable drawable = (FrameDrawable) frameCallback;
                    Drawable.Callback callback = drawable.getCallback();
                    // Follows nested drawable callbacks up to the first host that is not a
                    // drawable; if there is none, the drawable is detached and is stopped.
                    while (callback instanceof Drawable) {
                        callback = ((Drawable) callback).getCallback();
                    }
                    if (callback == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        FrameLoader frameLoader = (FrameLoader) drawable.state.frameLoader;
                        ZI shownFrame = frameLoader.currentFrame;
                        int frameIndex = shownFrame != null ? shownFrame.frameIndex : -1;
                        // Reaching the last index counts one finished loop; with 10 frames, index
                        // 9 increments completedLoops.
                        if (frameIndex == frameLoader.animationState.table.count - 1) {
                            drawable.completedLoops++;
                        }
                        int maxLoops = drawable.maxLoops;
                        // -1 means loop forever; otherwise the drawable stops once completedLoops
                        // reaches maxLoops.
                        if (maxLoops != -1 && drawable.completedLoops >= maxLoops) {
                            drawable.stop();
                        }
                    }
                }
                if (previous != null) {
                    handler.obtainMessage(2, previous).sendToTarget();
                }
            }
            advance();
        } else {
            this.pendingFrame = frame;
        }
    }

    public final void setFrameBitmap(CacheKey key, Bitmap bitmap) {
        BaseObject.requireNonNull(key, "Argument must not be null");
        BaseObject.requireNonNull(bitmap, "Argument must not be null");
        this.currentBitmap = bitmap;
        this.requestBuilder = this.requestBuilder.a(new RequestOptions().w(key, true));
        this.byteSize = MainThread.c(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
