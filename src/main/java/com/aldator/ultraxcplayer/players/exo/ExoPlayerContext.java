package com.aldator.ultraxcplayer.players.exo;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The player screen as the channel list, dialogs, listeners and Hilt see it: the body is BasePlayerActivity, this
 * adds the shared channel-list state those callers read and write (streamType and resumePosition are the body's own)
 * and the hooks they call.
 */
public abstract class ExoPlayerContext extends BasePlayerActivity {
    public static ArrayList streams = new ArrayList();
    public static ArrayList categories = new ArrayList();
    public static ArrayList playlist = new ArrayList();
    public static CategoryModel selectedCategory;
    public static StreamDataModel selectedStream;
    public static StreamDataModel currentStream;
    public static String tag = "";
    public static String sessionTag = "";
    public static String playType = "";

    public boolean injected;

    /** Injects the fields Hilt sets on every player (the dialog manager), once. */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((NewBaseExoPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent())
                .injectNewBaseExoPlayerActivity(this);
    }

    /** A sleep timer was set or changed; the players that show it override this. */
    public void onTimerUpdated() {
    }

    /** The controller's next button; the players with a queue override this. */
    public void playNextItem() {
    }

    /** The controller's previous button; the players with a queue override this. */
    public void playPreviousItem() {
    }

    /** Playback ended and the screen plays on; the live player moves to the next channel. */
    public void playNext() {
    }

    /** The on-screen controller was shown or hidden; the file player adapts its buttons. */
    public void onControlsShown() {
    }

    public void onControlsHidden() {
    }

    /** The item reached its end; the players that queue a next item override this. */
    public void onEnded() {
    }
}
