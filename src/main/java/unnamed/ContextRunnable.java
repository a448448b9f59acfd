package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.util.ConditionVariable;

/**
 * Task of BrowserLauncher.getAudioManager for a looper thread other than the main one: looks up
 * the AudioManager on the background executor, stores it in BrowserLauncher.audioManager and opens
 * the condition the caller waits on. id is the task number the caller passes (1).
 */
public final class ContextRunnable implements Runnable {
    public final int id;
    public final Context context;
    public final ConditionVariable done;

    public ContextRunnable(int id, Context context, ConditionVariable done) {
        this.id = id;
        this.context = context;
        this.done = done;
    }

    @Override
    public void run() {
        BrowserLauncher.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        done.open();
    }
}
