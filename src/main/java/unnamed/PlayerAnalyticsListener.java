/*
 * Declares the player event callbacks an implementer receives: decoder setup, loading, buffering,
 * playback state, position and seeking, track and format changes, errors, volume and player
 * lifecycle. Most callbacks take an EventTime first and then the changed value. An implementer
 * must supply a body for every callback, including those it ignores.
 */
package unnamed;

import java.io.IOException;

public interface PlayerAnalyticsListener {
    void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes);

    void onAudioDecoderInitialized(EventTime eventTime, DecoderCounters decoderCounters);

    void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId);

    void onBufferingChanged(EventTime eventTime, int duration);

    void onDecoderNameChanged(EventTime eventTime, String decoderName);

    void onDeviceMuted(EventTime eventTime, boolean muted);

    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames);

    void onFormatChanged(EventTime eventTime, TrackFormat format);

    void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);

    void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo);

    /**
     * This callback also receives the IOException that ended the load, alongside the same load
     * info that the started and completed callbacks get.
     */
    void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, IOException error);

    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo);

    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    void onMediaIdChanged(EventTime eventTime, String mediaId);

    void onMediaItemChanged(EventTime eventTime, androidx.media3.common.b mediaItem);

    void onMediaMetadataChanged(EventTime eventTime, androidx.media3.common.b mediaMetadata);

    void onPayloadChanged(EventTime eventTime, Object payload);

    void onPlaybackError(EventTime eventTime, PlaybackError error);

    void onPlaybackStateChanged(EventTime eventTime, int state);

    void onPlayerEvent(EventTime eventTime, PlayerEvent events);

    /**
     * Unlike the other callbacks, this one gets no EventTime; it receives the player holder and a
     * PlayerEventSet.
     */
    void onPlayerHolderChanged(ExoPlayerHolder playerHolder, PlayerEventSet eventTime);

    /**
     * This callback takes the playback state first, then the event time, then two PositionInfo
     * values for the current and maximum positions.
     */
    void onPlayerPositionUpdate(int playbackState, EventTime currentEventTime, PositionInfo currentPosition, PositionInfo maxPosition);

    void onPlayerReleased(EventTime eventTime);

    void onPlayerStarted(EventTime eventTime);

    void onPlayerStopped(EventTime eventTime);

    void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    void onPositionChanged(EventTime eventTime, long position);

    /**
     * This callback puts the EventTime last, after the reason code and the new position in
     * milliseconds.
     */
    void onPositionDiscontinuity(int reason, long newPositionMs, EventTime eventTime);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onSeekChanged(EventTime eventTime, int windowIndex, int epochIndex);

    void onSeekPerformed(EventTime eventTime, int windowIdx, long newEpoch, long epochLength);

    void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);

    void onSubtitleChanged(EventTime eventTime, String subtitle);

    void onSuppressionReasonChanged(EventTime eventTime, int suppressionReason);

    void onTitleChanged(EventTime eventTime, String title);

    void onTracksChanged(EventTime eventTime, TracksInfo tracks);

    void onVideoDecoderInitialized(EventTime eventTime, DecoderCounters decoderCounters);

    void onVideoInputFormatChanged(EventTime eventTime, VideoInputMetadata inputMetadata);

    /**
     * The new width and height arrive together with an orientation flag.
     */
    void onVideoSizeChanged(EventTime eventTime, int width, int height, boolean deviceOrientation);

    void onVolumeChanged(EventTime eventTime, int volume);
}
