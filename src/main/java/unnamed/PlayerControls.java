/*
 * Drives an ExoPlayer for one media Uri on a player screen and handles controller visibility and
 * audio focus. loadMedia makes sure a data source factory exists and then runs initializePlayer.
 * initializePlayer releases any old player and builds a new one through createPlayer and
 * createMediaSourceFactory. It uses an HLS source for paths ending in .m3u8 and a progressive
 * source otherwise, binds the player to the view, and calls attachMediaItem to seek, set speed and
 * prepare. The fields activity, mediaUri and dataSourceFactory must be set first; player,
 * trackSelector and mediaItem are then shared with the other methods. A main-looper handler
 * receives delayed messages using the codes volumeHideWhat through retryWhat.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TrackSelectionView;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.PlayerBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Implements both listeners, so this one object handles controller show/hide and audio focus
 * changes.
 */
public final class PlayerControls implements PlayerView.ControllerVisibilityListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Screen context for players, sources, resources and the fragment manager; most methods end in
     * an UninitializedPropertyAccessException when it is null.
     */
    public ExoPlayerContext activity;
    public VolumeGestureHandler mediaItemBuilder;
    /**
     * Read by initializePlayer; while null, a load builds only the track selector and parameters
     * and makes no player.
     */
    public Uri mediaUri;
    /**
     * Filled by loadMedia from PlayerFactory.getInstance only when still null; building any source
     * without it throws UninitializedPropertyAccessException naming this field.
     */
    public DataSource.Factory dataSourceFactory;
    public boolean autoPlay;
    /**
     * Reset to 0 on every initializePlayer.
     */
    public int currentWindowIndex;
    /**
     * Set to C.TIME_UNSET on each load, so the seek in attachMediaItem starts the item at its
     * default position.
     */
    public long playbackPosition;
    /**
     * Made anew on each initializePlayer; createPlayer needs it, and all three of its builder
     * attempts reuse the same instance.
     */
    public DefaultTrackSelector trackSelector;
    public LoadControl loadControl;
    /**
     * Default parameters with no constraints, built per load and applied to the new player.
     */
    public TrackSelectionParameters selectionParameters;
    /**
     * Reset to Tracks.EMPTY on each load with a Uri.
     */
    public Tracks tracks;
    /**
     * Null until a build succeeds, and set back to null by releasePlayer.
     */
    public ExoPlayer player;
    public MediaItem mediaItem;
    /**
     * While true, showTrackSelectionDialog does nothing; it is set just before a sheet is built.
     */
    public boolean trackDialogShown;
    /**
     * The same instance is added in attachMediaItem and removed in releasePlayer; removal works
     * only because the reference stays the same.
     */
    public final PlayerEventListener playerListener;
    public final int[] choiceIndexes = {0, 1, 2, 3, 4};
    /**
     * The supplier reads activity resources at first access, not at construction, so activity must
     * be set before the first use.
     */
    public final kotlin.Lazy trackNameProvider;
    /**
     * True while toggleControls has turned the controller off and shows the lock overlay; the next
     * toggle reverses it.
     */
    public boolean controllerHidden;
    /**
     * Bound to the main looper, so its delayed messages run on the UI thread.
     */
    public final PlayerHandler uiHandler;
    public ExoPlayerContext playerActivity;

    // UI component fields
    public PlayerBinding layoutHolder;
    /**
     * Of these views, only bufferProgress, playPauseButton and controlButton are read in this
     * class.
     */
    public DefaultTimeBar timeBar;
    public ImageView brightnessIcon;
    public ImageView volumeIcon;
    public TextView titleText;
    public TextView errorText;
    public TextView positionText;
    public TextView durationText;
    public ImageView lockIcon;
    public ProgressBar bufferProgress;
    public ImageButton playPauseButton;
    public ImageButton settingsButton;
    public ImageButton shuffleButton;
    public ImageButton repeatButton;
    public ImageButton nextButton;
    public ImageButton forwardButton;
    public TextView liveText;
    public TextView subtitleText;
    public TextView speedText;
    public ImageButton rewindButton;
    public ImageButton captionsButton;
    public ImageView backButton;
    public ImageButton orientationButton;
    public ImageButton controlButton;
    public ImageButton castButton;
    public ImageButton lockButton;
    public ProgressBar loadingProgress;
    public TextView speedLabel;
    public AppCompatSeekBar seekBar;
    public ConstraintLayout bottomControls;
    public ConstraintLayout topControls;

    // Controller views and state the player screen (BasePlayerActivity.initPlayerControls) hands in
    public com.aldator.ultraxcplayer.players.exo.BasePlayerActivity contextActivity;
    public DialogHelper dialogManager;
    public VolumeGestureHandler gestureHandler;
    public ImageButton prevButton;
    public ImageButton subtitleButton;
    public ImageButton unlockButton;
    public ImageButton infoButton;
    public ImageButton aspectRatioButton;
    public ImageButton channelMenuButton;
    public ImageButton moveOptionButton;
    public TextView epgButton;
    public ConstraintLayout liveTvControlLayout;
    public ConstraintLayout durationLayout;
    public ImageView channelLogo;
    public ImageView moreFeaturesButton;
    public TextView hwSwText;
    public TextView dateTimeText;
    public TextView currentProgramName;
    public TextView currentProgramTime;
    public TextView nextChannelName;
    public TextView nextChannelTime;
    public ProgressBar progressLine;
    public ProgressBar progressBar;
    /** The tracks last checked for unsupported video/audio, so one set of tracks warns once. */
    public androidx.media3.common.Tracks lastTracks;

    /** Builds the player for mediaUri (set by the screen just before) with the screen's data sources. */
    public final void loadMedia() {
        // A factory the screen set earlier is kept. With no activity the load ends in
        // UninitializedPropertyAccessException, because showFailure cannot run either.
        if (this.dataSourceFactory == null && this.activity != null) {
            this.dataSourceFactory = PlayerFactory.getInstance(this.activity);
        }
        initializePlayer();
    }

    /** Stops and frees the player (end of a live stream, fatal source errors); the view keeps no player. */
    public static void releasePlayer(PlayerControls controls) {
        // The listener is removed before release so no late callback reaches this object. The
        // field is cleared so later calls see no player.
        ExoPlayer player = controls.player;
        if (player != null) {
            player.removeListener(controls.playerListener);
            player.release();
            controls.player = null;
        }
        // The view is detached even when there was no player, so it shows no stale surface.
        if (controls.layoutHolder != null) {
            controls.layoutHolder.playerView.setPlayer(null);
        }
    }

    public final void showTrackSelection() {
        showTrackSelectionDialog();
    }

    /** The player could not be built: the error view tells the user to try again or change the player. */
    public final void showFailure(ExoPlayerContext activity) {
        // Without a binding only the buffering spinner is hidden and no message is shown.
        PlayerBinding binding = this.layoutHolder;
        if (binding != null) {
            binding.errorText.setText(activity.getString(com.aldator.ultraxcplayer.R.string.playback_error_message));
            ViewVisibility.show(binding.errorLayout, true);
        }
        ViewVisibility.hide(this.bufferProgress, true);
    }

    /** A shown controller takes the focus on its play/pause button (remote navigation starts there). */
    @Override
    public final void onVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE && this.playPauseButton != null) {
            this.playPauseButton.requestFocus();
        }
        // The screen is told of every change. Any value other than VISIBLE, such as GONE or
        // INVISIBLE, counts as hidden.
        if (this.activity != null) {
            if (visibility == View.VISIBLE) {
                this.activity.onControlsShown();
            } else {
                this.activity.onControlsHidden();
            }
        }
    }

    /**
     * adjustVolume does nothing while this is null.
     */
    public AudioManager audioManager;

    /**
     * The speed attachMediaItem uses when there is no activity to ask.
     */
    public final float defaultPlaybackSpeed = 1.0f;

    /**
     * Message codes for uiHandler; each must be distinct so removeMessages cancels only its own
     * kind. volumeHideWhat is rescheduled by adjustVolume and controllerHideWhat is posted by
     * toggleControls.
     */
    public final int volumeHideWhat = 1;
    public final int progressUpdateWhat = 2;
    public final int controllerHideWhat = 3;

    public final int seekWhat = 4;
    public final int trackDialogWhat = 5;
    public final int errorWhat = 6;

    public final int retryWhat = 7;
    public long pendingSeekPosition = -1L;
    public float volumeFraction;
    public float brightnessFraction;

    public final int seekIntervalSeconds = 5;

    public PlayerControls() {
        this.autoPlay = true;
        // A lambda and not a direct call, because activity is still null while the constructor
        // runs.
        kotlin.jvm.functions.Function0<Object> valueSupplier = () -> new DefaultTrackNameProvider(activity.getResources());
        this.trackNameProvider = kotlin.LazyKt.lazy(valueSupplier);
        this.playerListener = new PlayerEventListener(this);
        this.uiHandler = new PlayerHandler(this, Looper.getMainLooper(), 1);
    }

    // Restarts the current item from its default position and resumes playback.
    public static final void restartPlayback(PlayerControls controls) {
        // Any exception is printed and swallowed, and a null player makes this a no-op.
        try {
            ExoPlayer player = controls.player;
            if (player != null) {
                player.setPlayWhenReady(true);
                // C.TIME_UNSET seeks to the current item's default position rather than to zero.
                // prepare then reloads media after a stop or error, for example after
                // onAudioFocusChange has stopped the player.
                player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
                player.prepare();
                player.setPlayWhenReady(true);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method: createMediaSource
    public final MediaSource createMediaSource(MediaItem mediaItem) {
        // Builds a progressive-only source with fresh extractors, a default DRM provider and the
        // default retry policy; HLS is handled in initializePlayer instead.
        DataSource.Factory instance = this.dataSourceFactory;
        if (instance != null) {
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            DefaultDrmSessionManagerProvider epgCallback = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy retryPolicy = new DefaultLoadErrorHandlingPolicy();
            // getClass on localConfiguration throws NullPointerException before any source is
            // built when the item has no local configuration.
            mediaItem.localConfiguration.getClass();
            // 1048576 bytes is 1 MiB, the amount loaded between checks on whether loading should
            // continue.
            return new ProgressiveMediaSource.Factory(instance, extractors).setDrmSessionManagerProvider(epgCallback)
                    .setLoadErrorHandlingPolicy(retryPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
        throw null;
    }

    // Method: toggleControls
    public final void toggleControls() {
        // First call: hides the controller, disables it so taps can't reopen it, shows the lock
        // overlay and posts controllerHideWhat after 2000 ms. Second call: re-enables, shows and
        // focuses the controller and hides the overlay. Without a binding nothing changes.
        PlayerBinding binding = this.layoutHolder;
        if (binding != null) {
            PlayerView playerView = binding.playerView;
            if (!this.controllerHidden) {
                this.controllerHidden = true;
                if (binding != null) {
                    playerView.hideController();
                }
                playerView.setUseController(false);

                PlayerBinding binding2 = this.layoutHolder;
                if (binding2 != null) {
                    ViewVisibility.show(binding2.lockOverlay, true);
                }
                this.uiHandler.sendEmptyMessageDelayed(this.controllerHideWhat, 2000);
            } else {
                this.controllerHidden = false;
                playerView.setUseController(true);
                focusPlayerView();
                ViewVisibility.hide(binding.lockOverlay, true);
            }
        }
    }

    // Method: createMediaSourceFactory
    public final DefaultMediaSourceFactory createMediaSourceFactory() {
        // The first attempt adds a DRM HTTP data source factory from PlayerFactory.fromActivity.
        // Any exception there, including a missing activity or factory, drops to a plain factory
        // with only the data source factory. Exceptions in that fallback are not caught and reach
        // the caller.
        DefaultMediaSourceFactory eu2;
        try {
            DefaultDrmSessionManagerProvider adapter = new DefaultDrmSessionManagerProvider();
            ExoPlayerContext activity = this.activity;
            if (activity != null) {
                adapter.setDrmHttpDataSourceFactory(PlayerFactory.fromActivity(activity));

                ExoPlayerContext activity2 = this.activity;
                if (activity2 != null) {
                    eu2 = new DefaultMediaSourceFactory(activity2);
                    DataSource.Factory instance = this.dataSourceFactory;
                    if (instance != null) {
                        eu2.setDataSourceFactory(instance);
                        eu2.setDrmSessionManagerProvider(adapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExoPlayerContext activity3 = this.activity;
            if (activity3 != null) {
                eu2 = new DefaultMediaSourceFactory(activity3);
                DataSource.Factory instance2 = this.dataSourceFactory;
                if (instance2 != null) {
                    eu2.setDataSourceFactory(instance2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        return eu2;
    }

    // Method: createPlayer
    public final ExoPlayer createPlayer() {
        // Tries three builders in turn, each simpler than the last. The first uses the media
        // source factory, renderers factory, track selector and audio attributes. The second drops
        // the renderers factory, and the third also drops the media source factory. Each failure
        // is printed; null comes back only when all three throw.
        ExoPlayer player = null;
        try {
            ExoPlayerContext activity = this.activity;
            if (activity != null) {
                ExoPlayer.Builder builder = new ExoPlayer.Builder(activity);
                DefaultMediaSourceFactory mediaSourceFactory = createMediaSourceFactory();
                builder.setMediaSourceFactory(mediaSourceFactory);

                Context context = this.activity;
                if (context != null) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // useAudioDecoder defaults to true when missing or when there are no prefs.
                    // True gives extension renderer mode 2 (prefer extension renderers); false
                    // gives 0 (off).
                    int rendererMode = (prefs != null ? prefs.getBoolean("useAudioDecoder", true) : true) ? 2 : 0;
                    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context.getApplicationContext());
                    renderersFactory.setExtensionRendererMode(rendererMode);
                    builder.setRenderersFactory(renderersFactory);

                    DefaultTrackSelector trackSelector = this.trackSelector;
                    if (trackSelector != null) {
                        builder.setTrackSelector(trackSelector);
                        AudioAttributes audioSettings = AudioAttributes.DEFAULT;
                        // Passing true makes the player request and handle audio focus itself with
                        // the default attributes.
                        builder.setAudioAttributes(audioSettings, true);
                        player = builder.build();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ExoPlayerContext activity2 = this.activity;
                if (activity2 != null) {
                    ExoPlayer.Builder builder2 = new ExoPlayer.Builder(activity2);
                    DefaultMediaSourceFactory mediaSourceFactory2 = createMediaSourceFactory();
                    builder2.setMediaSourceFactory(mediaSourceFactory2);

                    DefaultTrackSelector trackSelector2 = this.trackSelector;
                    if (trackSelector2 != null) {
                        builder2.setTrackSelector(trackSelector2);
                        builder2.setAudioAttributes(AudioAttributes.DEFAULT, true);
                        player = builder2.build();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    ExoPlayerContext activity3 = this.activity;
                    if (activity3 != null) {
                        ExoPlayer.Builder builder3 = new ExoPlayer.Builder(activity3);

                        DefaultTrackSelector trackSelector3 = this.trackSelector;
                        if (trackSelector3 != null) {
                            builder3.setTrackSelector(trackSelector3);
                            builder3.setAudioAttributes(AudioAttributes.DEFAULT, true);
                            player = builder3.build();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        return player;
    }

    // Method: showTrackSelectionDialog
    public final void showTrackSelectionDialog() {
        // Nothing happens without a player or while a sheet is already open.
        ExoPlayer player = this.player;
        if (player != null && !this.trackDialogShown) {
            boolean hasSupportedTracks = false;
            List<Integer> supportedTypes = TrackSelectionSheet.SUPPORTED_TRACK_TYPES;
            // First pass: a sheet is only built if at least one current group has a type in
            // SUPPORTED_TRACK_TYPES; otherwise the call ends with the flag unchanged.
            Iterator<Tracks.Group> it = player.getCurrentTracks().getGroups().listIterator(0);
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Tracks.Group entry = it.next();
                if (TrackSelectionSheet.SUPPORTED_TRACK_TYPES.contains(entry.getType())) {
                    hasSupportedTracks = true;
                    break;
                }
            }

            if (hasSupportedTracks) {
                this.trackDialogShown = true;

                TrackDialogDismissListener dismissListener = new TrackDialogDismissListener(this);

                Tracks tracks = player.getCurrentTracks();
                TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                PlayerTrackSetter trackSetter = new PlayerTrackSetter(player);
                TrackSelectionSheet dialog = new TrackSelectionSheet();
                TrackSelectionClickListener clickListener = new TrackSelectionClickListener(trackSelectionParameters, dialog, trackSetter, 1);

                dialog.titleId = com.aldator.ultraxcplayer.R.string.track_selection_title;
                dialog.clickListener = clickListener;
                dialog.dismissListener = dismissListener;

                // For each supported type, in list order, gathers that type's groups. Example: if
                // the list holds video, audio and text and the tracks have one video and two audio
                // groups, two tabs are made and the audio tab holds both groups. Types with no
                // groups get no tab and no entry in tabTrackTypes.
                for (int i = 0; i < TrackSelectionSheet.SUPPORTED_TRACK_TYPES.size(); i++) {
                    Integer valueOf = (Integer) TrackSelectionSheet.SUPPORTED_TRACK_TYPES.get(i);
                    int intValue = valueOf;
                    ArrayList<Tracks.Group> groupsForType = new ArrayList<>();

                    Iterator<Tracks.Group> groupIterator = tracks.getGroups().listIterator(0);
                    while (groupIterator.hasNext()) {
                        Tracks.Group entry2 = groupIterator.next();
                        if (entry2.getType() == intValue) {
                            groupsForType.add(entry2);
                        }
                    }

                    if (!groupsForType.isEmpty()) {
                        TrackSelectionSheet.TrackTab tab = new TrackSelectionSheet.TrackTab();
                        // The tab shows the type as disabled when the current parameters turn that
                        // whole track type off.
                        boolean isRendererDisabled = trackSelectionParameters.disabledTrackTypes.contains(valueOf);

                        tab.trackGroups = groupsForType;
                        tab.allowMultipleOverrides = true;
                        tab.isDisabled = isRendererDisabled;

                        // Keeps only overrides that touch this tab's groups, copied into a HashMap
                        // the tab can change without altering the player's parameters.
                        tab.overrides = new HashMap<>(TrackSelectionView.filterOverrides(trackSelectionParameters.overrides, groupsForType, false));

                        dialog.tabs.put(intValue, tab);
                        dialog.tabTrackTypes.add(valueOf);
                    }
                }

                ExoPlayerContext context = this.activity;
                if (context != null) {
                    FragmentManager fragmentManager;
                    // Takes the player screen's fragment manager; the sheet is
                    // shown only when one exists.
                    fragmentManager = context.getSupportFragmentManager();

                    if (fragmentManager != null) {
                        // A null tag is passed, so the sheet is not looked up by tag later.
                        dialog.show(fragmentManager, null);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        }
    }

    // Method: adjustVolume
    public final void adjustVolume(boolean increase) {
        // Nothing changes while audioManager is null; without a binding the volume still moves but
        // no panel shows.
        AudioManager audioManager2 = this.audioManager;
        if (audioManager2 != null) {
            if (increase) {
                // Direction 1 raises and -1 lowers by one step; flag 4 plays the feedback sound.
                audioManager2.adjustVolume(1, 4);
            } else {
                audioManager2.adjustVolume(-1, 4);
            }
            // Stream 3 is the music stream. Example: 7 of 15 gives 7/15*100 = 46.67, truncated to
            // 46, shown as "46%"; 0 shows "off" with the mute icon.
            int streamVolume = audioManager2.getStreamVolume(3);
            int streamMaxVolume = audioManager2.getStreamMaxVolume(3);
            int i = (int) ((((float) streamVolume) / ((float) streamMaxVolume)) * 100);

            PlayerBinding binding = this.layoutHolder;
            if (binding != null) {
                binding.volumeProgress.setProgress(i);
                String str = i + "%";
                if (i == 0) {
                    str = "off";
                }
                binding.volumeText.setText(str);

                int iconResId = i == 0 ? com.aldator.ultraxcplayer.R.drawable.ic_volume_mute : com.aldator.ultraxcplayer.R.drawable.ic_volume;
                binding.volumeIcon.setImageResource(iconResId);

                ViewVisibility.show(binding.volumePanel, true);
                // The pending hide is cancelled before a new one is posted, so repeated presses
                // keep the panel up until 500 ms after the last one.
                this.uiHandler.removeMessages(this.volumeHideWhat);
                this.uiHandler.sendEmptyMessageDelayed(this.volumeHideWhat, 500);
            }
        }
    }

    // Method: hideControls
    public final void hideControls() {
        // Hides only the six gesture and info panels; the player controller itself is left as it
        // is.
        PlayerBinding binding = this.layoutHolder;
        if (binding != null) {
            ViewVisibility.hide(binding.brightnessPanel, true);
            ViewVisibility.hide(binding.volumePanel, true);
            ViewVisibility.hide(binding.zoomPanel, true);
            ViewVisibility.hide(binding.seekPanel, true);
            ViewVisibility.hide(binding.infoPanel, true);
            ViewVisibility.hide(binding.speedPanel, true);
        }
    }

    // Method: pausePlayback
    public final void pausePlayback() {
        ExoPlayer controller = this.player;
        if (controller != null) {
            controller.pause();
        }
    }

    public final void focusPlayerView() {
        PlayerBinding binding = this.layoutHolder;
        if (binding != null) {
            PlayerView playerView = binding.playerView;
            playerView.showController();
        }
        // controlButton takes focus when present; otherwise playPauseButton does.
        View view = this.controlButton != null ? this.controlButton : this.playPauseButton;
        if (view != null) {
            view.requestFocus();
        }
    }

    // Method: initializePlayer
    public final void initializePlayer() {
        try {
            this.currentWindowIndex = 0;

            PlayerBinding binding = this.layoutHolder;
            Unit attached = null;
            // Clears any error view left by an earlier failed load before trying again.
            ViewVisibility.hide(binding != null ? binding.errorLayout : null, true);

            try {
                // The old player is released but stays in the field until replaced below; a
                // failure while releasing is printed and the load goes on.
                ExoPlayer player = this.player;
                if (player != null) {
                    player.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.playbackPosition = C.TIME_UNSET;

            ExoPlayerContext activity = this.activity;
            if (activity != null) {
                int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;

                this.trackSelector = new DefaultTrackSelector(this.activity);

                if (this.activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                TrackSelectionParameters.Builder parametersBuilder = new TrackSelectionParameters.Builder();

                TrackSelectionParameters params = parametersBuilder.build();
                this.selectionParameters = params;

                Uri uri = this.mediaUri;
                // With no mediaUri the load stops here without any message or error.
                if (uri != null) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // isUserFullLogin defaults to true when missing; when false, the item is built
                    // without mediaUri.
                    if (prefs != null ? prefs.getBoolean("isUserFullLogin", true) : true) {
                        this.mediaItem = new MediaItem.Builder().setMediaId("").setUri(uri).build();
                    } else {
                        this.mediaItem = MediaItem.fromUri(Uri.parse(""));
                    }

                    this.tracks = Tracks.EMPTY;

                    ExoPlayer player2 = this.createPlayer();
                    MediaItem currentMediaItem;
                    if (player2 != null && (currentMediaItem = this.mediaItem) != null) {
                        String path = String.valueOf(uri.getPath());
                        // Only the path is checked, case-insensitively with the ROOT locale.
                        // Example: "/live/ch1.M3U8" uses HLS, while a query such as "?f=.m3u8"
                        // does not, since getPath leaves the query out.
                        if (path.toLowerCase(java.util.Locale.ROOT).endsWith(".m3u8")) {
                            DataSource.Factory instance = this.dataSourceFactory;
                            if (instance != null) {
                                MediaSource hlsSource = new HlsMediaSource.Factory(instance).createMediaSource(currentMediaItem);
                                List<MediaSource> singletonList = Collections.singletonList(hlsSource);
                                // Passing true resets the position. The player then holds one
                                // item, so attachMediaItem skips its own setMediaItems.
                                player2.setMediaSources(singletonList, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                                throw null;
                            }
                        } else {
                            MediaSource mediaSource = this.createMediaSource(currentMediaItem);
                            List<MediaSource> singletonList2 = Collections.singletonList(mediaSource);
                            player2.setMediaSources(singletonList2, true);
                        }
                    }

                    // Assigned even when null, so a failed build leaves no player in the field.
                    this.player = player2;
                    if (player2 != null) {
                        TrackSelectionParameters selection = this.selectionParameters;
                        if (selection != null) {
                            player2.setTrackSelectionParameters(selection);
                        }

                        ExoPlayer player3 = this.player;
                        if (player3 != null) {
                            // Logs the player's analytics events for debugging.
                            EventLogger listener = new EventLogger();
                            player3.addAnalyticsListener(listener);
                        }

                        player2.setPlayWhenReady(true);
                        PlayerBinding binding2 = this.layoutHolder;
                        if (binding2 != null) {
                            binding2.playerView.setPlayer(this.player);
                        }

                        MediaItem item = this.mediaItem;
                        if (item != null) {
                            this.attachMediaItem(item);
                            attached = Unit.INSTANCE;
                        }

                        // A successful attach returns here. Falling through means createPlayer
                        // gave null, so a message is shown and the screen is finished.
                        if (attached != null) {
                            return;
                        }
                    }

                    LiveCache.make(this.activity.getApplicationContext(), 3000, 3, "Please change the player from the player setting").show();
                    ExoPlayerContext activity4 = this.activity;
                    if (activity4 != null) {
                        activity4.finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } catch (OutOfMemoryError e2) {
            ExoPlayerContext activity5 = this.activity;
            if (activity5 != null) {
                showFailure(activity5);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            e2.printStackTrace();
        } catch (Exception e3) {
            ExoPlayerContext activity6 = this.activity;
            if (activity6 != null) {
                showFailure(activity6);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            e3.printStackTrace();
        }
    }

    // Method: attachMediaItem
    public final void attachMediaItem(MediaItem mediaItem) {
        // Nothing happens without a player. The listener is added before prepare, so state changes
        // from loading reach it.
        ExoPlayer controller = this.player;
        if (controller != null) {
            controller.addListener(this.playerListener);

            if (mediaItem != null && controller.getMediaItemCount() == 0) {
                // Sets this item only when no sources were set earlier, and resets the position; the
                // seek below then sets where to start.
                controller.setMediaItems(Collections.singletonList(mediaItem), true);
            }

            // Window 0 with playbackPosition; when that is C.TIME_UNSET, playback starts at the
            // item's default position.
            controller.seekTo(0, this.playbackPosition);

            // The screen's speed: normal for a new item unless the user chose to keep the one set.
            float speed = this.activity != null ? this.activity.getViewModel().playbackSpeed : this.defaultPlaybackSpeed;

            // Apply that speed while keeping the current pitch.
            PlaybackParameters currentParams = controller.getPlaybackParameters();
            // Example: at speed 1.5 with pitch 1.0, the new parameters are speed 1.5 and pitch
            // 1.0.
            PlaybackParameters newParams = new PlaybackParameters(speed, currentParams.pitch);
            controller.setPlaybackParameters(newParams);

            controller.setPlayWhenReady(true);

            // prepare comes after the seek and speed are set; with playWhenReady true, playback
            // starts once enough is buffered.
            controller.prepare();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Focus-loss codes are zero or negative (loss, transient loss, loss with ducking) and
        // gains are positive. Any loss, including a duckable one, stops the player;
        // restartPlayback's prepare is then needed to play again.
        if (focusChange <= 0) {
            ExoPlayer controller = this.player;
            if (controller != null) {
                controller.stop();
            }
        }
    }
}
