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
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TrackSelectionView;

import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Owns one player at a time; initializePlayer releases the old player before it builds a new one,
 * and layoutHolder may be null while no view is bound.
 */
public final class PlayerControls implements PlayerEventListener, AudioManager.OnAudioFocusChangeListener {
    public ExoPlayerContext activity;
    public VolumeGestureHandler mediaItemBuilder;
    public Uri mediaUri;
    public PlayerInstance dataSourceFactory;
    public boolean autoPlay;
    public int currentWindowIndex;
    public long playbackPosition;
    public StreamTrackSelector trackSelector;
    public URLUtilities$URLUtil loadControl;
    public SelectionParams selectionParameters;
    public TrackInfoList tracks;
    public MediaPlaybackController player;
    public AdData mediaItem;
    public boolean trackDialogShown;
    public final PlaybackListener playerListener;
    /**
     * Fixed choices 0 through 4, in this order.
     */
    public final int[] choiceIndexes = {0, 1, 2, 3, 4};
    public final NumericInputHolder trackNameProvider;
    public boolean controllerHidden;
    public final PlayerHandler uiHandler;
    public ExoPlayerContext playerActivity;

    // UI component fields
    public PlayerBinding layoutHolder;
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
    public ImageButton backButton;
    public ImageButton orientationButton;
    public ImageButton controlButton;
    public ImageButton castButton;
    public ImageButton lockButton;
    public ProgressBar loadingProgress;
    public TextView speedLabel;
    public AppCompatSeekBar seekBar;
    public ConstraintLayout bottomControls;
    public ConstraintLayout topControls;

    public AudioManager audioManager;

    public final float defaultPlaybackSpeed = 1.0f;

    /**
     * Message codes for uiHandler; each must stay distinct so removeMessages clears only its own
     * kind.
     */
    public final int volumeHideWhat = 1;
    public final int progressUpdateWhat = 2;
    public final int controllerHideWhat = 3;

    public final int seekWhat = 4;
    public final int trackDialogWhat = 5;
    public final int errorWhat = 6;

    public final int retryWhat = 7;
    /**
     * -1 means no seek is pending.
     */
    public long pendingSeekPosition = -1L;
    public float volumeFraction;
    public float brightnessFraction;

    public final int seekIntervalSeconds = 5;

    public PlayerControls() {
        this.autoPlay = true;
        InitialValueSupplier valueSupplier = new InitialValueSupplier(0);
        this.trackNameProvider = new NumericInputHolder(valueSupplier);
        this.playerListener = new PlaybackListener(this);
        // The handler runs on the main looper, so every delayed UI message lands on the UI thread.
        this.uiHandler = new PlayerHandler(this, Looper.getMainLooper(), 1);
    }

    // Restarts the current item from its default position and resumes playback.
    public static final void restartPlayback(PlayerControls controls) {
        try {
            MediaPlaybackController player = controls.player;
            if (player != null) {
                player.setPlayWhenReady(true);
                // Long.MIN_VALUE + 1 is the unset-time marker, so the current item seeks to its
                // default start and not to zero.
                player.seekTo(-9223372036854775807L, player.getCurrentIndex(), false);
                player.prepare();
                player.setPlayWhenReady(true);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method: createMediaSource
    public final ProgressiveSource createMediaSource(AdData mediaItem) {
        PlayerInstance instance = this.dataSourceFactory;
        if (instance != null) {
            DefaultExtractorSet extractors = new DefaultExtractorSet();
            ResultCallback resultCallback = new ResultCallback(extractors, 6);
            EpgCallbackAdapter epgCallback = new EpgCallbackAdapter(10);
            RetryPolicy retryPolicy = new RetryPolicy(1);
            mediaItem.playbackConfig.getClass();
            // 1048576 bytes (1 MiB) is passed as the continue-loading interval of the progressive
            // source.
            return new ProgressiveSource(mediaItem, instance, resultCallback, epgCallback.resolveFor(mediaItem), retryPolicy, 1048576, null);
        }
        vP.o0("dataSourceFactory");
        throw null;
    }

    // Method: toggleControls
    public final void toggleControls() {
        // Without a bound layout the call does nothing, so controllerHidden keeps its value.
        PlayerBinding binding = this.layoutHolder;
        if (binding != null) {
            PlayerView playerView = binding.playerView;
            if (!this.controllerHidden) {
                // Locks the controls: the controller view is disabled, the lock overlay is shown,
                // and code 3 goes out after 2000 ms.
                this.controllerHidden = true;
                if (binding != null) {
                    ControllerView controller = playerView.v;
                    if (controller != null) {
                        controller.hide();
                    }
                }
                playerView.setUseController(false);

                PlayerBinding binding2 = this.layoutHolder;
                if (binding2 != null) {
                    ViewVisibility.show(binding2.lockOverlay, true);
                }
                this.uiHandler.sendEmptyMessageDelayed(this.controllerHideWhat, 2000);
            } else {
                // Unlocks: turns the controller back on and takes the lock overlay away.
                this.controllerHidden = false;
                playerView.setUseController(true);
                focusPlayerView();
                ViewVisibility.hide(binding.lockOverlay, true);
            }
        }
    }

    // Method: createMediaSourceFactory
    public final StreamSourceFactory createMediaSourceFactory() {
        // If setup throws, a second factory is built without configure(adapter), so playback can
        // still get a source factory.
        StreamSourceFactory eu2;
        try {
            EpgCallbackAdapter adapter = new EpgCallbackAdapter(10);
            ExoPlayerContext activity = this.activity;
            if (activity != null) {
                adapter.value = PlayerFactory.fromActivity(activity);

                ExoPlayerContext activity2 = this.activity;
                if (activity2 != null) {
                    eu2 = new StreamSourceFactory(activity2);
                    PlayerInstance instance = this.dataSourceFactory;
                    if (instance != null) {
                        eu2.dataSourceFactory = instance;
                        SourceFactoryLoader loader = eu2.delegateFactory;
                        // The loader's caches hold suppliers and factories made for the old data
                        // source, so they are cleared only when that source changes.
                        if (instance != (DataSourceProvider) loader.dataSourceFactory) {
                            loader.dataSourceFactory = instance;
                            ((HashMap) loader.suppliers).clear();
                            ((HashMap) loader.factories).clear();
                        }
                        eu2.configure(adapter);
                    } else {
                        vP.o0("dataSourceFactory");
                        throw null;
                    }
                } else {
                    vP.o0("activity");
                    throw null;
                }
            } else {
                vP.o0("activity");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExoPlayerContext activity3 = this.activity;
            if (activity3 != null) {
                eu2 = new StreamSourceFactory(activity3);
                PlayerInstance instance2 = this.dataSourceFactory;
                if (instance2 != null) {
                    eu2.dataSourceFactory = instance2;
                    SourceFactoryLoader loader2 = eu2.delegateFactory;
                    if (instance2 != (DataSourceProvider) loader2.dataSourceFactory) {
                        loader2.dataSourceFactory = instance2;
                        ((HashMap) loader2.suppliers).clear();
                        ((HashMap) loader2.factories).clear();
                    }
                } else {
                    vP.o0("dataSourceFactory");
                    throw null;
                }
            } else {
                vP.o0("activity");
                throw null;
            }
        }
        return eu2;
    }

    // Method: createPlayer
    public final MediaPlaybackController createPlayer() {
        // Tries three builds, each dropping more custom setup: first in full, then without custom
        // renderers, then with neither a custom source factory nor renderers. Returns null if all
        // three fail.
        MediaPlaybackController player = null;
        try {
            ExoPlayerContext activity = this.activity;
            if (activity != null) {
                PlayerBuilder builder = new PlayerBuilder(activity);
                StreamSourceFactory mediaSourceFactory = createMediaSourceFactory();
                // A builder may be configured only before build(); checkState rejects changes
                // after it.
                Checks.checkState(!builder.built);
                builder.mediaSourceFactorySupplier = new SupplierLambda(mediaSourceFactory, 3);

                Context context = this.activity;
                if (context != null) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // Extension renderer mode 2 when useAudioDecoder is on or prefs are missing,
                    // otherwise 0.
                    int rendererMode = (prefs != null ? prefs.getBoolean("useAudioDecoder", true) : true) ? 2 : 0;
                    PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(context.getApplicationContext());
                    renderersFactory.extensionRendererMode = rendererMode;
                    Checks.checkState(!builder.built);
                    builder.renderersFactorySupplier = new SupplierLambda(renderersFactory, 4);

                    builder.configureLoadControl();
                    builder.configureBandwidthMeter();

                    StreamTrackSelector trackSelector = this.trackSelector;
                    if (trackSelector != null) {
                        builder.setTrackSelector(trackSelector);
                        AudioSettings audioSettings = AudioSettings.DEFAULT;
                        Checks.checkState(!builder.built);
                        builder.audioAttributes = audioSettings;
                        // The player takes audio focus itself, using the default audio attributes.
                        builder.handleAudioFocus = true;
                        player = builder.build();
                    } else {
                        vP.o0("trackSelector");
                        throw null;
                    }
                } else {
                    vP.o0("activity");
                    throw null;
                }
            } else {
                vP.o0("activity");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ExoPlayerContext activity2 = this.activity;
                if (activity2 != null) {
                    PlayerBuilder builder2 = new PlayerBuilder(activity2);
                    StreamSourceFactory mediaSourceFactory2 = createMediaSourceFactory();
                    Checks.checkState(!builder2.built);
                    builder2.mediaSourceFactorySupplier = new SupplierLambda(mediaSourceFactory2, 3);
                    builder2.configureLoadControl();
                    builder2.configureBandwidthMeter();

                    StreamTrackSelector trackSelector2 = this.trackSelector;
                    if (trackSelector2 != null) {
                        builder2.setTrackSelector(trackSelector2);
                        AudioSettings audioSettings2 = AudioSettings.DEFAULT;
                        Checks.checkState(!builder2.built);
                        builder2.audioAttributes = audioSettings2;
                        builder2.handleAudioFocus = true;
                        player = builder2.build();
                    } else {
                        vP.o0("trackSelector");
                        throw null;
                    }
                } else {
                    vP.o0("activity");
                    throw null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    ExoPlayerContext activity3 = this.activity;
                    if (activity3 != null) {
                        PlayerBuilder builder3 = new PlayerBuilder(activity3);
                        builder3.configureLoadControl();
                        builder3.configureBandwidthMeter();

                        StreamTrackSelector trackSelector3 = this.trackSelector;
                        if (trackSelector3 != null) {
                            builder3.setTrackSelector(trackSelector3);
                            AudioSettings audioSettings3 = AudioSettings.DEFAULT;
                            Checks.checkState(!builder3.built);
                            builder3.audioAttributes = audioSettings3;
                            builder3.handleAudioFocus = true;
                            player = builder3.build();
                        } else {
                            vP.o0("trackSelector");
                            throw null;
                        }
                    } else {
                        vP.o0("activity");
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
        MediaPlaybackController player = this.player;
        // trackDialogShown blocks a second sheet; the dismiss listener is the one meant to reset
        // it.
        if (player != null && !this.trackDialogShown) {
            boolean hasSupportedTracks = false;
            FixedList supportedTypes = TrackSelectionSheet.SUPPORTED_TRACK_TYPES;
            // Checks first for a group of a supported type, so no sheet opens with no tabs.
            ListCursor it = player.getTracks().groups.listIterator(0);
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TrackGroupEntry entry = (TrackGroupEntry) it.next();
                if (TrackSelectionSheet.SUPPORTED_TRACK_TYPES.contains(entry.group.type)) {
                    hasSupportedTracks = true;
                    break;
                }
            }

            if (hasSupportedTracks) {
                this.trackDialogShown = true;

                TrackDialogDismissListener dismissListener = new TrackDialogDismissListener(this);

                TrackInfoList tracks = player.getTracks();
                SelectionParams trackSelectionParameters = player.getSelectionParameters();
                PlayerTrackSetter trackSetter = new PlayerTrackSetter(player);
                TrackSelectionSheet dialog = new TrackSelectionSheet();
                TrackSelectionClickListener clickListener = new TrackSelectionClickListener(trackSelectionParameters, dialog, trackSetter, 1);

                dialog.titleId = com.aldator.ultraxcplayer.R.string.track_selection_title;
                dialog.clickListener = clickListener;
                dialog.dismissListener = dismissListener;

                // Each tab follows the order of SUPPORTED_TRACK_TYPES; a type with no groups gets
                // no tab.
                for (int i = 0; i < TrackSelectionSheet.SUPPORTED_TRACK_TYPES.size; i++) {
                    Integer valueOf = (Integer) TrackSelectionSheet.SUPPORTED_TRACK_TYPES.get(i);
                    int intValue = valueOf;
                    ArrayList groupsForType = new ArrayList();

                    ListCursor groupIterator = tracks.groups.listIterator(0);
                    while (groupIterator.hasNext()) {
                        TrackGroupEntry entry2 = (TrackGroupEntry) groupIterator.next();
                        if (entry2.group.type == intValue) {
                            groupsForType.add(entry2);
                        }
                    }

                    if (!groupsForType.isEmpty()) {
                        TrackSelectionSheet.TrackTab tab = new TrackSelectionSheet.TrackTab();
                        boolean isRendererDisabled = trackSelectionParameters.disabledTrackTypes.contains(valueOf);

                        tab.trackGroups = groupsForType;
                        tab.allowMultipleOverrides = true;
                        tab.isDisabled = isRendererDisabled;

                        // Copies the overrides that apply to this type's groups, so edits in the
                        // sheet stay out of the live parameters.
                        tab.overrides = new HashMap<>(TrackSelectionView.a(trackSelectionParameters.overrides, groupsForType, false));

                        dialog.tabs.put(intValue, tab);
                        dialog.tabTrackTypes.add(valueOf);
                    }
                }

                ExoPlayerContext context = this.activity;
                if (context != null) {
                    FragmentManager fragmentManager;
                    // Takes the fragment manager from the concrete activity type; the sheet is
                    // shown only when one exists.
                    if (context instanceof StreamExoPlayerActivity) {
                        fragmentManager = ((StreamExoPlayerActivity) context).getSupportFragmentManager();
                    } else if (context instanceof StreamLiveExoPlayerActivity) {
                        fragmentManager = ((StreamLiveExoPlayerActivity) context).getSupportFragmentManager();
                    } else {
                        fragmentManager = context.getSupportFragmentManager();
                    }

                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, null);
                    }
                } else {
                    vP.o0("activity");
                    throw null;
                }
            }
        }
    }

    // Method: adjustVolume
    public final void adjustVolume(boolean increase) {
        AudioManager audioManager2 = this.audioManager;
        if (audioManager2 != null) {
            if (increase) {
                // Direction 1 raises and -1 lowers the volume; flag 4 asks the system to play its
                // sound.
                audioManager2.adjustVolume(1, 4);
            } else {
                audioManager2.adjustVolume(-1, 4);
            }
            // Stream 3 is the music stream. Example: volume 7 of 15 gives (int)(46.67) = 46
            // percent.
            int streamVolume = audioManager2.getStreamVolume(3);
            int streamMaxVolume = audioManager2.getStreamMaxVolume(3);
            int i = (int) ((((float) streamVolume) / ((float) streamMaxVolume)) * 100);

            PlayerBinding binding = this.layoutHolder;
            if (binding != null) {
                binding.volumeProgress.setProgress(i);
                String str = i + "%";
                // At 0 percent the text reads "off" and the mute icon is shown.
                if (i == 0) {
                    str = "off";
                }
                binding.volumeText.setText(str);

                int iconResId = i == 0 ? com.aldator.ultraxcplayer.R.drawable.ic_volume_mute : com.aldator.ultraxcplayer.R.drawable.ic_volume;
                binding.volumeIcon.setImageResource(iconResId);

                ViewVisibility.show(binding.volumePanel, true);
                // Removing earlier hide messages before posting again makes the panel stay 500 ms
                // after the last change.
                this.uiHandler.removeMessages(this.volumeHideWhat);
                this.uiHandler.sendEmptyMessageDelayed(this.volumeHideWhat, 500);
            }
        }
    }

    // Method: hideControls
    public final void hideControls() {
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
        // Does nothing when no player exists.
        PlaybackController controller = this.player;
        if (controller != null) {
            controller.pause();
        }
    }

    public final void focusPlayerView() {
        PlayerBinding binding = this.layoutHolder;
        if (binding != null) {
            PlayerView playerView = binding.playerView;
            // Passes the view's own state back to it before the control button takes focus.
            playerView.i(playerView.h());
        }
        View view = this.controlButton;
        if (view != null) {
            view.requestFocus();
        }
    }

    // Method: initializePlayer
    public final void initializePlayer() {
        try {
            // The order matters: hide the error, release the old player, reset the position, then
            // build the new player.
            this.currentWindowIndex = 0;

            PlayerBinding binding = this.layoutHolder;
            UnitValue attached = null;
            ViewVisibility.hide(binding != null ? binding.errorLayout : null, true);

            try {
                MediaPlaybackController player = this.player;
                if (player != null) {
                    player.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The position is the unset-time marker, so attachMediaItem seeks to the item's
            // default start.
            this.playbackPosition = -9223372036854775807L;

            ExoPlayerContext activity = this.activity;
            if (activity != null) {
                int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;

                this.trackSelector = new StreamTrackSelector(this.activity);

                if (this.activity == null) {
                    vP.o0("activity");
                    throw null;
                }
                SelectionParamsBuilder parametersBuilder = new SelectionParamsBuilder();

                SelectionParams params = new SelectionParams(parametersBuilder);
                this.selectionParameters = params;

                Uri uri = this.mediaUri;
                if (uri != null) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // Builds a full item from the URI when isUserFullLogin is set or prefs are
                    // missing; otherwise it uses an item from an empty URI.
                    if (prefs != null ? prefs.getBoolean("isUserFullLogin", true) : true) {
                        ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
                        ReadOnlyMap emptyHeaders = CollectionDefaults.EMPTY_MAP;
                        FixedList emptyList = FixedList.EMPTY;
                        List list = Collections.EMPTY_LIST;

                        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                        RequestInfo requestInfo = RequestInfo.EMPTY;
                        PlaybackConfig playbackConfig = new PlaybackConfig(uri, null, null, list, emptyList, -9223372036854775807L);

                        this.mediaItem = new AdData("", new ClipSettings(clipBuilder), playbackConfig, new LiveSettings(liveBuilder), ItemMetadata.EMPTY, requestInfo);
                    } else {
                        this.mediaItem = AdData.fromUri(Uri.parse(""));
                    }

                    this.tracks = TrackInfoList.EMPTY;

                    MediaPlaybackController player2 = this.createPlayer();
                    AdData currentMediaItem;
                    if (player2 != null && (currentMediaItem = this.mediaItem) != null) {
                        String path = String.valueOf(uri.getPath());
                        // A path ending in .m3u8 (any case) goes to an HLS source, every other
                        // path to a progressive one.
                        if (VersionUtils.endsWith(path, ".m3u8", false)) {
                            PlayerInstance instance = this.dataSourceFactory;
                            if (instance != null) {
                                HlsStreamSource hlsSource = new HlsMediaSource$Factory(instance).d(currentMediaItem);
                                player2.verifyThread();
                                List singletonList = Collections.singletonList(hlsSource);
                                player2.verifyThread();
                                player2.setMediaSources(singletonList, true);
                            } else {
                                vP.o0("dataSourceFactory");
                                throw null;
                            }
                        } else {
                            ProgressiveSource mediaSource = this.createMediaSource(currentMediaItem);
                            player2.verifyThread();
                            List singletonList2 = Collections.singletonList(mediaSource);
                            player2.verifyThread();
                            player2.setMediaSources(singletonList2, true);
                        }
                    }

                    this.player = player2;
                    if (player2 != null) {
                        SelectionParams selection = this.selectionParameters;
                        if (selection != null) {
                            player2.setSelectionParameters(selection);
                        }

                        MediaPlaybackController player3 = this.player;
                        if (player3 != null) {
                            PlaybackAnalyticsListener listener = new PlaybackAnalyticsListener();
                            AnalyticsHub playerEvents = player3.analytics;
                            playerEvents.getClass();
                            playerEvents.listeners.add(listener);
                        }

                        player2.setPlayWhenReady(true);
                        PlayerBinding binding2 = this.layoutHolder;
                        if (binding2 != null) {
                            binding2.playerView.setPlayer(this.player);
                        }

                        AdData item = this.mediaItem;
                        if (item != null) {
                            this.attachMediaItem(item);
                            attached = UnitValue.INSTANCE;
                        }

                        // Getting here without an attached item means the player or item is
                        // missing, so the user is told to change players and the activity
                        // finishes.
                        if (attached != null) {
                            return;
                        }
                    }

                    int toastDuration = ToastSettings.duration;
                    AppActivity appActivity = AppActivity.instance;
                    LiveCache.makeToast(AppContextProvider.getContext(), 3000, 3, "Please change the player from the player setting").show();
                    ExoPlayerContext activity4 = this.activity;
                    if (activity4 != null) {
                        activity4.finish();
                    } else {
                        vP.o0("activity");
                        throw null;
                    }
                }
            } else {
                vP.o0("activity");
                throw null;
            }
        } catch (OutOfMemoryError e2) {
            ExoPlayerContext activity5 = this.activity;
            if (activity5 != null) {
                PlayerErrors.showFailure(activity5, false);
            } else {
                vP.o0("activity");
                throw null;
            }
            e2.printStackTrace();
        } catch (Exception e3) {
            ExoPlayerContext activity6 = this.activity;
            if (activity6 != null) {
                PlayerErrors.showFailure(activity6, false);
            } else {
                vP.o0("activity");
                throw null;
            }
            e3.printStackTrace();
        }
    }

    // Method: attachMediaItem
    public final void attachMediaItem(AdData mediaItem) {
        // Adds the listener on every call, so calling this twice registers it twice.
        MediaPlaybackController controller = this.player;
        if (controller != null) {
            controller.listeners.add(this.playerListener);

            if (mediaItem != null) {
                // Replaces any sources set earlier with this item and resets the position; the
                // seek below then sets where to start.
                controller.setMediaItems(CollectionDefaults.listOf(mediaItem), true);
            }

            controller.seekTo(this.playbackPosition, 0, false);

            float speed = this.defaultPlaybackSpeed;

            // Apply the default speed while keeping the current pitch.
            controller.verifyThread();
            SpeedParams currentParams = controller.playbackState.speedParams;
            SpeedParams newParams = new SpeedParams(speed, currentParams.pitch);
            controller.setSpeedParams(newParams);

            controller.setPlayWhenReady(true);

            controller.prepare();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Every loss of focus, even a short one, stops playback and does not pause it.
        if (focusChange <= 0) {
            PlaybackController controller = this.player;
            if (controller != null) {
                controller.stop();
            }
        }
    }
}
