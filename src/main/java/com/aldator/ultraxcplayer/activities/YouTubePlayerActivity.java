/*
 * Plays a YouTube trailer taken from the youtube_trailer intent extra. initViews closes the screen
 * when the extra is missing or empty; otherwise it attaches the YouTubePlayerView to this
 * activity's lifecycle and registers a PlayerListener. onDestroy releases the player view after
 * the superclass teardown.
 */
package com.aldator.ultraxcplayer.activities;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import unnamed.BaseBindingActivity;
import unnamed.PlayerBinding;
import unnamed.PlayerListener;
import unnamed.YouTubeLayout;

public final class YouTubePlayerActivity extends BaseBindingActivity {

    public String videoUrl = "";

    public YouTubePlayerActivity() {
        super(YouTubeLayout.INFLATER);
    }

    @Override
    public final void initViews() {
        String stringExtra = getIntent().getStringExtra("youtube_trailer");
        // A missing extra becomes an empty string, so videoUrl is never null and the single length
        // check covers both cases.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.videoUrl = stringExtra;

        if (stringExtra.length() == 0) {
            finish();
            // The return stops the player from being set up on a screen that is already finishing.
            return;
        }

        PlayerBinding binding = (PlayerBinding) getBinding();
        Lifecycle lifecycle = getLifecycle();
        YouTubePlayerView playerView = binding.youtubePlayerView;
        // Adding the view as a lifecycle observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(playerView);
        PlayerListener playerListener = new PlayerListener(this, 2);
        // Registers the listener with the player's underlying web view
        playerView.addYouTubePlayerListener(playerListener);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((PlayerBinding) getBinding()).youtubePlayerView.release();
    }
}
