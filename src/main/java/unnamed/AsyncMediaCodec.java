/*
 * Queues codec input work onto a dedicated HandlerThread instead of calling the codec directly.
 * Each queue or configure call first rethrows any RuntimeException stored in pendingError. It then
 * posts a message to the handler: code 1 with a pooled BufferParams for plain buffers, code 2 for
 * buffers with crypto info, and code 4 for a parameter Bundle. start must run before any of these,
 * because it starts the thread and creates the handler. flush drops queued messages, posts code 3
 * and waits on the gate, and shutdown flushes before quitting the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodec implements AudioEncoder {
    /**
     * Static pool shared by every instance. obtainParams and recycleParams synchronize on it, so
     * objects can be returned from the handler thread while callers take them on another thread.
     */
    public static final ArrayDeque POOL = new ArrayDeque();
    public static final Object POOL_LOCK = new Object();
    public final HandlerThread thread;
    public final MediaCodec codec;
    public PlayerHandler handler;
    public final GateCondition condition;
    /**
     * Holds a RuntimeException recorded outside this class's shown methods; reset consumes and
     * throws it on the next call.
     */
    public final AtomicReference pendingError;
    /**
     * Set by start and cleared by shutdown. flush and shutdown skip the thread work while it is
     * false.
     */
    public boolean started;

    public AsyncMediaCodec(MediaCodec codec, HandlerThread thread) {
        GateCondition nm = new GateCondition();
        this.codec = codec;
        this.thread = thread;
        this.condition = nm;
        this.pendingError = new AtomicReference();
    }

    @Override
    public final void configure(Bundle parameters) {
        this.reset();
        Handler performer = this.handler;
        String tag = StateCounter.label;
        performer.obtainMessage(4, parameters).sendToTarget();
    }

    @Override
    public final void reset() {
        // getAndSet(null) reports each stored error exactly once, so a second reset call after a
        // throw returns normally.
        RuntimeException exception = (RuntimeException)this.pendingError.getAndSet(null);
        if(exception != null) {
            throw exception;
        }
    }

    @Override
    public final void queueInputBuffer(int index, CryptoData cryptoInfo, long presentationTimeUs, int flags) {
        this.reset();
        // Pooled objects are not cleared, so every field the handler reads is overwritten here,
        // including offset reset to 0.
        BufferParams params5 = AsyncMediaCodec.obtainParams();
        params5.index = index;
        params5.offset = 0;
        params5.presentationTimeUs = presentationTimeUs;
        params5.flags = flags;
        // Copies the crypto fields into the pooled CryptoInfo, reusing its arrays when they are
        // large enough. For example, a pooled length-4 array with incoming length 2 is overwritten
        // in its first two slots and keeps length 4, while incoming length 6 gets a fresh
        // 6-element copy. A null incoming array leaves the pooled array in place.
        int v3 = cryptoInfo.subSampleCount;
        MediaCodec.CryptoInfo cryptoInfo0 = params5.cryptoInfo;
        cryptoInfo0.numSubSamples = v3;
        int[] arr_v = cryptoInfo0.numBytesOfClearData;
        int[] arr_v2 = cryptoInfo.clearBytes;
        if(arr_v2 != null) {
            if(arr_v == null || arr_v.length < arr_v2.length) {
                arr_v = Arrays.copyOf(arr_v2, arr_v2.length);
            }
            else {
                System.arraycopy(arr_v2, 0, arr_v, 0, arr_v2.length);
            }
        }
        cryptoInfo0.numBytesOfClearData = arr_v;
        int[] arr_v1 = cryptoInfo0.numBytesOfEncryptedData;
        int[] arr_v3 = cryptoInfo.encryptedBytes;
        if(arr_v3 != null) {
            if(arr_v1 == null || arr_v1.length < arr_v3.length) {
                arr_v1 = Arrays.copyOf(arr_v3, arr_v3.length);
            }
            else {
                System.arraycopy(arr_v3, 0, arr_v1, 0, arr_v3.length);
            }
        }
        cryptoInfo0.numBytesOfEncryptedData = arr_v1;
        byte[] arr_b = cryptoInfo0.key;
        byte[] arr_b1 = cryptoInfo.key;
        if(arr_b1 != null) {
            if(arr_b == null || arr_b.length < arr_b1.length) {
                arr_b = Arrays.copyOf(arr_b1, arr_b1.length);
            }
            else {
                System.arraycopy(arr_b1, 0, arr_b, 0, arr_b1.length);
            }
        }
        // getClass throws NullPointerException when both the pooled and the incoming key are null.
        arr_b.getClass();
        cryptoInfo0.key = arr_b;
        byte[] arr_b2 = cryptoInfo0.iv;
        byte[] arr_b3 = cryptoInfo.iv;
        if(arr_b3 != null) {
            if(arr_b2 == null || arr_b2.length < arr_b3.length) {
                arr_b2 = Arrays.copyOf(arr_b3, arr_b3.length);
            }
            else {
                System.arraycopy(arr_b3, 0, arr_b2, 0, arr_b3.length);
            }
        }
        // Same null check as for the key, applied to the IV.
        arr_b2.getClass();
        cryptoInfo0.iv = arr_b2;
        cryptoInfo0.mode = cryptoInfo.mode;
        // CryptoInfo.setPattern exists only from API 24, so older devices keep the mode without a
        // pattern.
        if(Build.VERSION.SDK_INT >= 24) {
            ApiCompat.noOp();
            cryptoInfo0.setPattern(ApiCompat.newCryptoPattern(cryptoInfo.patternEncrypt, cryptoInfo.patternSkip));
        }
        String tag = StateCounter.label;
        this.handler.obtainMessage(2, params5).sendToTarget();
    }

    @Override
    public final void queueBuffer(int index, int offset, long presentationTimeUs, int flags) {
        this.reset();
        BufferParams params2 = AsyncMediaCodec.obtainParams();
        params2.index = index;
        params2.offset = offset;
        params2.presentationTimeUs = presentationTimeUs;
        params2.flags = flags;
        String tag = StateCounter.label;
        this.handler.obtainMessage(1, params2).sendToTarget();
    }

    @Override
    public final void flush() {
        // Calling flush before start, or after shutdown, is a no-op.
        if(this.started) {
            try {
                Handler performer0 = this.handler;
                performer0.getClass();
                // Discards every queued buffer message so that none of them runs after the flush
                // request.
                performer0.removeCallbacksAndMessages(null);
                GateCondition nm1 = this.condition;
                // The gate is closed before message 3 is posted, so the following block call waits
                // for that message instead of returning on an earlier open state.
                nm1.close();
                Handler performer1 = this.handler;
                performer1.getClass();
                performer1.obtainMessage(3).sendToTarget();
                nm1.block();
            }
            catch(InterruptedException interruptedException0) {
                // Restores the interrupt flag before wrapping, so callers further up can still see
                // the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(interruptedException0);
            }
        }
    }

    @Override
    public final void shutdown() {
        if(this.started) {
            // Flushing first lets the handler settle pending work before the looper quits.
            this.flush();
            this.thread.quit();
        }
        // Cleared unconditionally, so a later start sees the object as not running. The same
        // HandlerThread cannot be started a second time, though.
        this.started = false;
    }

    @Override
    public final void start() {
        // Guarding on started keeps a second call from reaching HandlerThread.start, which would
        // throw IllegalThreadStateException.
        if(!this.started) {
            HandlerThread handlerThread0 = this.thread;
            handlerThread0.start();
            // getLooper blocks until the new thread has prepared its looper, so the handler is
            // bound to a live looper.
            this.handler = new PlayerHandler(this, handlerThread0.getLooper(), 0);
            this.started = true;
        }
    }

    public static void recycleParams(BufferParams params) {
        ArrayDeque pool = AsyncMediaCodec.POOL;
        synchronized(pool) {
            pool.add(params);
        }
    }

    public static BufferParams obtainParams() {
        ArrayDeque pool = AsyncMediaCodec.POOL;
        BufferParams bufferParams0;
        synchronized(pool) {
            // Reuses the head of the pool when one is available; otherwise a new object is
            // allocated inside the lock.
            if(!pool.isEmpty()) {
                return (BufferParams) pool.removeFirst();
            }
            bufferParams0 = new BufferParams();
        }
        return bufferParams0;
    }
}
