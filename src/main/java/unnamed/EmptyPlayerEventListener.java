/*
 * Gives every player event callback an empty static body that takes the listener as its first
 * parameter, so a caller can forward any event here and nothing happens. No method reads or stores
 * its arguments, none keeps state or returns a value, so call order and argument values, including
 * nulls, make no difference.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzan;
import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzav;
import com.google.android.gms.internal.ads.zzax;
import com.google.android.gms.internal.ads.zzay;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbb;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzbn;
import com.google.android.gms.internal.ads.zzbv;

/**
 * Abstract and holding only static members, so it is used through its class name rather than
 * through an instance.
 */
public abstract class EmptyPlayerEventListener {
    public static void onEvents(zzaz listener, zzbb player, zzay events) {
    }

    public static void onAudioSessionIdChanged(zzaz listener, int audioSessionId) {
    }

    public static void onIsLoadingChanged(zzaz listener, boolean isLoading) {
    }

    public static void onMediaItemTransition(zzaz listener, zzak mediaItem, int reason) {
    }

    public static void onMediaMetadataChanged(zzaz listener, zzau metadata) {
    }

    public static void onPlayWhenReadyChanged(zzaz listener, boolean playWhenReady, int reason) {
    }

    public static void onPlaybackParameters(zzaz listener, zzav parameters) {
    }

    public static void onPlaybackParametersChanged(zzaz listener, zzan parameters) {
    }

    public static void onPlaybackStateChanged(zzaz listener, int state) {
    }

    public static void onPlayerError(zzaz listener, zzax error) {
    }

    /**
     * Receives together the two values that onPlayWhenReadyChanged and onPlaybackStateChanged
     * receive separately; all three are empty, so routing an event to either form gives the same
     * result.
     */
    public static void onPlayerStateChanged(zzaz listener, boolean playWhenReady, int state) {
    }

    public static void onPlaylistMetadataChanged(zzaz listener, zzau metadata) {
    }

    /**
     * Neither position is read, so no comparison between old and new is made.
     */
    public static void onPositionDiscontinuity(zzaz listener, zzba oldPosition, zzba newPosition, int reason) {
    }

    public static void onRepeatModeChanged(zzaz listener, int repeatMode) {
    }

    public static void onShuffleModeChanged(zzaz listener, boolean enabled) {
    }

    public static void onSkipSilenceEnabledChanged(zzaz listener, boolean enabled) {
    }

    public static void onSurfaceSizeChanged(zzaz listener, int width, int height) {
    }

    public static void onTimelineChanged(zzaz listener, zzbf timeline, int reason) {
    }

    public static void onTracksChanged(zzaz listener, zzbn tracks) {
    }

    public static void onVideoSizeChanged(zzaz listener, zzbv videoSize) {
    }

    public static void onVolumeChanged(zzaz listener, float volume) {
    }
}
