/*
 * Turns Media3 player callbacks into actions on the owning PlayerControls. Playback state drives
 * the buffering spinner, resume seeking and what happens at the end: live streams release the
 * player, local audio or video presses back, and other content plays the next item. Track changes
 * warn once for each new Tracks object when video or audio is unsupported. Errors either release
 * the player, open track selection, or queue a delayed retry until the currentWindowIndex counter,
 * which READY resets to 0, reaches seekIntervalSeconds, after which playback stops and the error
 * view appears.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.PlayerBinding;

public final class PlayerEventListener implements Player.Listener {
    public final PlayerControls owner;

    public PlayerEventListener(PlayerControls playbackController) {
        this.owner = playbackController;
    }














    @Override
    public final void onPlaybackStateChanged(int playerState) {
        CollectionUtils.log(this, "Player State " + playerState);
        // The nested checks map Player states: 1 is IDLE (log only), 2 is BUFFERING (show the
        // spinner), 3 is READY and 4 is ENDED.
        if (playerState != 1) {
            if (playerState != 2) {
                if (playerState != 3) {
                    if (playerState == 4) {
                        // A live stream that ends is released rather than advanced.
                        if (Intrinsics.areEqual(ExoPlayerContext.streamType, "live")) {
                            PlayerControls.releasePlayer(this.owner);
                            return;
                        }
                        ExoPlayerContext playerContext = this.owner.activity;
                        if (playerContext != null) {
                            playerContext.onEnded();
                        }
                        String streamType = ExoPlayerContext.streamType;
                        // Local audio and video files close the player through the back button;
                        // any other content plays the next item, but only while a layout binding
                        // exists.
                        if (Intrinsics.areEqual(streamType, "type_audio") || Intrinsics.areEqual(streamType, "type_video")) {
                            View view = this.owner.backButton;
                            if (view != null) {
                                view.performClick();
                            }
                            this.owner.focusPlayerView();
                        } else {
                            PlayerBinding binding = this.owner.layoutHolder;
                            if (binding != null) {
                                ExoPlayerContext playerController = this.owner.activity;
                                if (playerController != null) {
                                    playerController.playNext();
                                }
                            }
                        }
                    }
                    return;
                }
                // Resets the retry counter that onPlayerError compares with seekIntervalSeconds,
                // so each successful start allows a new round of retries.
                this.owner.currentWindowIndex = 0;
                ViewUtils.hide(this.owner.bufferProgress, true);
                ExoPlayer player = this.owner.player;
                if (player != null) {
                    if (!player.getPlayWhenReady()) {
                        this.owner.pausePlayback();
                    }
                    try {
                        // The first READY after a resume seeks to the saved position and clears
                        // autoPlay, returning before the track-dialog message is scheduled.
                        if (this.owner.autoPlay) {
                            player.seekTo(ExoPlayerContext.resumePosition);
                            this.owner.autoPlay = false;
                            return;
                        }
                        int i = this.owner.trackDialogWhat;
                        this.owner.uiHandler.removeMessages(i);
                        // Removing the message before sending it again leaves a single pending
                        // trackDialogWhat message, due 2000 ms after the latest READY.
                        this.owner.uiHandler.sendEmptyMessageDelayed(i, 2000);
                        if (!player.getPlayWhenReady()) {
                            this.owner.pausePlayback();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            ViewUtils.show(this.owner.bufferProgress, true);
            return;
        }
        CollectionUtils.log(this, "Player State Idle");
    }




    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // This is a reference check, so the same Tracks object delivered again produces no
        // repeated warnings.
        if (tracks == this.owner.lastTracks) {
            return;
        }
        // Type 2 is video and type 1 is audio. Passing true to isTypeSupported also accepts tracks
        // that exceed the device's declared capabilities, so the warning appears only when no
        // track of that type can play at all.
        if (tracks.containsType(2) && !tracks.isTypeSupported(2, true)) {
            int toastDuration = AppConfig.toastDuration;
            LiveCache.make(this.owner.activity, 3000, 3, this.owner.activity.getString(R.string.error_unsupported_video)).show();
        }
        if (tracks.containsType(1) && !tracks.isTypeSupported(1, true)) {
            int toastDuration = AppConfig.toastDuration;
            LiveCache.make(this.owner.activity, 3000, 3, this.owner.activity.getString(R.string.error_unsupported_audio)).show();
        }
        this.owner.lastTracks = tracks;
    }





    @Override
    public final void onPlayerError(PlaybackException error) {
        String str;
        Intrinsics.checkNotNullParameter(error, "error");
        String message = error.getMessage();
        str = error.getErrorCodeName();
        StringBuilder builder = new StringBuilder("Player Error:- ").append(message).append("   ");
        builder.append(error.errorCode);
        builder.append("  ");
        builder.append(str);
        CollectionUtils.log(this, builder.toString());
        if (this.owner.player != null) {
            int i = error.errorCode;
            // 1002 is behind-live-window, and 2001 and 2002 are network connection failure and
            // timeout. These release the player with a toast; the network cases add an
            // internet-check hint.
            if (i == 1002) {
                int toastDuration = AppConfig.toastDuration;
                LiveCache.make(this.owner.activity, 3000, 3, this.owner.activity.getString(R.string.playback_error)).show();
                PlayerControls.releasePlayer(this.owner);
            } else if (i == 2001 || i == 2002) {
                int toastDuration = AppConfig.toastDuration;
                LiveCache.make(this.owner.activity, 3000, 3, this.owner.activity.getString(R.string.playback_error) + " " + this.owner.activity.getString(R.string.please_check_internet_connection)).show();
                PlayerControls.releasePlayer(this.owner);
            } else if (error.toString().contains("com.google.android.exoplayer2.ext.ffmpeg.FfmpegDecoderException")) {
                int toastDuration = AppConfig.toastDuration;
                LiveCache.make(this.owner.activity, 3000, 3, "Audio track issue found. Please change the audio track to none.").show();
                this.owner.showTrackSelection();
            } else {
                ExoPlayer headTracker = this.owner.player;
                if (headTracker != null) {
                    // Stores the position clamped at 0 so a retry can resume from it.
                    this.owner.playbackPosition = Math.max(0L, headTracker.getCurrentPosition());
                }
                // Retry after a delay while attempts remain.
                if (this.owner.currentWindowIndex < this.owner.seekIntervalSeconds) {
                    // Replacing the pending retryWhat message keeps one retry queued, due 3000 ms
                    // after the latest error.
                    this.owner.uiHandler.removeMessages(this.owner.retryWhat);
                    this.owner.uiHandler.sendEmptyMessageDelayed(this.owner.retryWhat, 3000);
                    return;
                }
                // Live streams skip the error view and are only stopped.
                if (!Intrinsics.areEqual(ExoPlayerContext.streamType, "live")) {
                    String errorMessage = this.owner.activity.getString(R.string.playback_error_message);
                    PlayerBinding binding = this.owner.layoutHolder;
                    if (binding != null) {
                        ViewUtils.show(binding.errorView, true);
                    }
                    PlayerBinding binding2 = this.owner.layoutHolder;
                    if (binding2 != null) {
                        binding2.errorText.setText(errorMessage);
                    }
                }
                try {
                    ExoPlayer exoPlayerHolder = this.owner.player;
                    if (exoPlayerHolder != null) {
                        exoPlayerHolder.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The saved position is reset to unset, so a later start does not resume from the
                // failed point.
                this.owner.playbackPosition = C.TIME_UNSET;
                ProgressBar progressBar = this.owner.bufferProgress;
                if (progressBar != null) {
                    ViewUtils.hide(progressBar, true);
                }
            }
        }
    }




}
