/*
 * Listens for the system's audio-becoming-noisy broadcast and defers its handling to a handler;
 * broadcasts with any other action are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final N8 mediaSession;
    public final go0 mainHandler;
    public final XB playerOwner;

    public NoisyAudioReceiver(N8 manager, go0 handler, XB owner) {
        this.mediaSession = manager;
        this.mainHandler = handler;
        this.playerOwner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            // The receiver passes itself with code 3 into W3 and hands that to mainHandler.c,
            // rather than acting inside onReceive.
            W3 task = new W3(this, 3);
            this.mainHandler.c(task);
        }
    }
}
