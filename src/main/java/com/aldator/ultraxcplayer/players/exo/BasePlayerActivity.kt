/*
 * Hosts a media player screen that subclasses finish by implementing the abstract load, skip and
 * channel hooks. Lifecycle callbacks pause, resume and release the player kept in the view model's
 * playerState. Key events are routed to that controller's buttons or to the hooks, depending on
 * streamType. initPlayerControls must run before most other methods; until then playerState is
 * null and their safe calls do nothing. Loading is either through loadStreamData and the view
 * model (the LiveData registered in initPlayerControls) or through openStream and prepareMedia,
 * which hand a URI to the controls. Mode flags such as streamType live in the companion object and
 * outlive any one activity instance.
 */
package com.aldator.ultraxcplayer.players.exo

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.media3.ui.DefaultTimeBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.CategoryModel
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel
import com.aldator.ultraxcplayer.models.StaticItemModel
import com.aldator.ultraxcplayer.models.StreamDataModel

import java.io.File
import java.util.ArrayList
import java.util.Timer

import unnamed.WindowFlagHelper
import unnamed.BackPressCallback
import unnamed.PlayerHandler
import unnamed.AdManager
import com.aldator.ultraxcplayer.players.exo.PlayerBinding
import unnamed.PlayerTouchListener
import unnamed.ControllerListener
import unnamed.ControlClickListener
import unnamed.LiveDataObserver
import unnamed.WindowInsetsHelper
import unnamed.ControllerCallback
import unnamed.VolumeGestureHandler
import unnamed.PlayerControls
import unnamed.ItemAdapter as MoreFeaturesAdapter
import unnamed.RecentWatchViewModel as PlayerViewModel
import unnamed.FullscreenFlag
import unnamed.PipBuilderHelper
import unnamed.DeviceUtils
import unnamed.DialogBaseActivity as BaseActivity
import unnamed.PlayerFactory
import unnamed.PipHelper
import unnamed.StateObserver
import unnamed.DialogHelper as DialogManager2
import unnamed.ViewListenerHelper
import unnamed.MoreFeatureType
import unnamed.AppPreferences
import unnamed.SourceType
import unnamed.MoreFeatureClickHandler
import androidx.fragment.app.DialogFragment as ControllerHolder
import unnamed.PipActionReceiver
import unnamed.isPipSupported
import unnamed.setHidden
import unnamed.setShown

/**
 * The activity also implements the audio focus listener, but the listener registered in onResume
 * and abandoned in onDestroy is the playerState object, not the activity.
 */
abstract class BasePlayerActivity : BaseActivity(), AudioManager.OnAudioFocusChangeListener {

    /**
     * Scoped to the activity through the viewModels delegate. playerState is replaced on each
     * initPlayerControls call and is the single hub that almost every method below goes through.
     */
    val viewModel: PlayerViewModel by viewModels()
    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE means it must only be touched from the
     * main thread, which holds for the lifecycle and key callbacks that use it here.
     */
    val binding: PlayerBinding by lazy(LazyThreadSafetyMode.NONE) {
        PlayerBinding.inflate(layoutInflater)
    }

    @JvmField
    var sleepTimer: Timer? = null
    /**
     * Read by prepareMedia: while true, loading new media keeps viewModel.playbackSpeed instead of
     * resetting it to 1.
     */
    var speedLocked = false
    var lastPosition: Long = -1

    val actionPlayPause = 1
    val actionNext = 2
    val actionPrevious = 3
    val actionRewind = 4
    val actionForward = 5
    var pipReceiver: PipActionReceiver? = null

    /**
     * Collects the digits typed on a live stream in onKeyUp. It is only appended to here;
     * commitChannelNumber decides when it is consumed or cleared.
     */
    val numericBuffer: StringBuilder by lazy { StringBuilder() }

    /**
     * The same string serves as the action of the broadcast built in updatePictureInPicture and of
     * the IntentFilter registered in PiP mode, so the two must stay equal or PiP button taps never
     * reach the receiver.
     */
    val mediaControlAction = "media_control"

    /**
     * Extra key carrying pipControlType in the PiP broadcast intent; pipRequestCode is the request
     * code of that PendingIntent.
     */
    val controlTypeExtra = "control_type"
    val pipRequestCode = 1
    val pipControlType = 1

    /**
     * lateinit: must be assigned before initPlayerControls reads it, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogManager: DialogManager2

    /**
     * Checked by onKeyUp on live streams: when it is added and not hidden, OK/Enter hides the
     * player controller instead of passing the key on.
     */
    @JvmField
    var controllerHolder: ControllerHolder? = null

    /**
     * Used by loadStreamData only for type_video and type_audio, with the current player position
     * and the autoplay flag.
     */
    abstract fun loadStream(position: Long, autoplay: Boolean)
    /**
     * Called for the menu key and for OK/Enter on a live stream while the controller is hidden.
     */
    abstract fun onOptionsPressed()
    /**
     * Called after every digit appended to numericBuffer on a live stream, once the digit is
     * already shown in numberText.
     */
    abstract fun commitChannelNumber()
    /**
     * Called for the media next and previous keys after loadStreamData(false) and resetting
     * resumePosition.
     */
    abstract fun onSkip()
    abstract fun onLockToggled()
    abstract fun onStreamChanged()
    abstract fun onStreamLoaded()
    abstract fun onSpeedChanged(speed: Int)

    val playerHandler: PlayerHandler = PlayerHandler(this, Looper.getMainLooper(), 7)

    /**
     * Any focusChange of zero or below is treated as a loss: AUDIOFOCUS_LOSS (-1), LOSS_TRANSIENT
     * (-2) and LOSS_TRANSIENT_CAN_DUCK (-3) all pause. Positive gains do not resume playback.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange <= 0) {
            viewModel.playerState?.player?.pause()
        }
    }

    /**
     * Only the portrait case acts: six controls are hidden. Turning back to landscape changes no
     * visibility here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.playerState?.apply {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                rewindButton.setHidden(true)
                forwardButton.setHidden(true)
                unlockButton.setHidden(true)
                subtitleButton.setHidden(true)
                hwSwText?.setHidden(true)
                epgButton.setHidden(true)
            }
        }
    }

    /**
     * OK/Enter pressed down on a live stream while the controller is hidden opens the options. The
     * event is still passed to super, so onKeyDown and onKeyUp also see it afterwards.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) &&
            event.action == KeyEvent.ACTION_DOWN && !isControllerVisible() && streamType == "live"
        ) {
            onOptionsPressed()
        }
        return super.dispatchKeyEvent(event)
    }

// region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_TRANSLUCENT_STATUS is added at creation; on API 28 and up the window attributes are
        // also passed to WindowFlagHelper.
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowFlagHelper.updateSystemStatusBarPolicy(window.attributes)
        }
        FullscreenFlag.enabled = false
        // Registered with this activity as lifecycle owner, so the back callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(4, this))
    }

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        super.onDestroy()
        // pendingCallbacks lives in the companion object, so it is emptied here to keep it from
        // carrying items into the next player instance.
        pendingCallbacks.clear()
        viewModel.playerState?.let {
            it.audioManager?.abandonAudioFocus(it)
        }
        // Playback is paused before releaseResources; after the release player is null, so any
        // later pause or play call becomes a no-op.
        pausePlayback()
        releaseResources()
    }

    @Suppress("DEPRECATION")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys are always consumed and handed to playerState, so they never fall through to
        // super while this activity has focus.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            viewModel.playerState?.adjustVolume(true)
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            viewModel.playerState?.adjustVolume(false)
            return true
        }

        // Every branch returns true except channel keys on movies, D-pad keys in states they do
        // not handle, and unlisted keys, which go to super.
        return when (keyCode) {
            KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                // Toggle play/pause through the on-screen button
                viewModel.playerState?.let {
                    it.playPauseButton?.apply {
                        performClick()
                        requestFocus()
                    }
                }
                // Showing the controller again after the click keeps focus on play/pause for the
                // next D-pad or OK press.
                focusPlayPause()
                true
            }

            // Stop is handled the same as pause: playback is paused, the player is not released.
            KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP -> {
                pausePlayback()
                true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                resumePlayback()
                true
            }

            // Seeking is delegated to the on-screen forward and rewind buttons, so it does nothing
            // while those buttons are hidden or have no listener.
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD,
            KeyEvent.KEYCODE_MEDIA_STEP_FORWARD -> {
                viewModel.playerState?.forwardButton?.performClick()
                true
            }

            KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD -> {
                viewModel.playerState?.rewindButton?.performClick()
                true
            }

            KeyEvent.KEYCODE_MENU -> {
                onOptionsPressed()
                true
            }

            // Toggles mute on the music stream: muted becomes unmuted and unmuted becomes muted.
            KeyEvent.KEYCODE_VOLUME_MUTE -> {
                viewModel.playerState?.audioManager?.let {
                    with(it) {
                        if (isStreamMute(AudioManager.STREAM_MUSIC)) {
                            setStreamMute(AudioManager.STREAM_MUSIC, false)
                        } else {
                            setStreamMute(AudioManager.STREAM_MUSIC, true)
                        }
                    }
                }
                true
            }

            KeyEvent.KEYCODE_SETTINGS -> {
                showTracks()
                true
            }

            // Channel up clicks nextButton for every stream type except movie; channel down below
            // clicks prevButton the same way. Both show the controller first.
            KeyEvent.KEYCODE_CHANNEL_UP -> {
                if (streamType != "movie") {
                    focusPlayPause()
                    viewModel.playerState?.nextButton?.performClick()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                if (streamType != "movie") {
                    focusPlayPause()
                    viewModel.playerState?.prevButton?.performClick()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            // Next and previous keys take the same path: the stream is reloaded through
            // loadStreamData(false), which reads the player position at that moment, then
            // resumePosition is reset to 0, autoplay is turned off and onSkip is called.
            KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                viewModel.playerState?.let {
                    it.contextActivity?.loadStreamData(false)
                    resumePosition = 0
                    it.autoPlay = false
                    it.contextActivity?.onSkip()
                }
                true
            }

            // On live streams D-pad up is previous channel and D-pad down below is next channel.
            // On other types, with the controller hidden, the key only shows the controller with
            // focus on play/pause; with it visible the key goes to super for normal focus
            // movement.
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (streamType == "live") {
                    focusPlayPause()
                    viewModel.playerState?.prevButton?.performClick()
                    true
                } else if (!isControllerVisible()) {
                    focusPlayPause()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (streamType == "live") {
                    focusPlayPause()
                    viewModel.playerState?.nextButton?.performClick()
                    true
                } else if (!isControllerVisible()) {
                    focusPlayPause()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            // Left and right seek by clicking rewind or forward only when the controller is hidden
            // and the stream is not live; otherwise they move focus normally.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (!isControllerVisible() && streamType != "live") {
                    viewModel.playerState?.rewindButton?.performClick()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!isControllerVisible() && streamType != "live") {
                    viewModel.playerState?.forwardButton?.performClick()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // On non-live streams the key is always consumed, and only shows the controller if
            // hidden. On live streams it is consumed only to close a shown controllerHolder;
            // otherwise super gets it.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // Handle OK/Select key press
                if (streamType != "live") {
                    if (!isControllerVisible()) {
                        focusPlayPause()
                    }
                    true
                } else if (controllerHolder?.isAdded == true && !controllerHolder!!.isHidden) {
                    hidePlayerControls()
                    true
                } else {
                    super.onKeyUp(keyCode, event)
                }
            }

            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                // Digits build a channel number on live streams only. For example, pressing 1 then
                // 2 leaves "12" in numericBuffer and in numberText, and commitChannelNumber runs
                // after each digit.
                if (streamType == "live") {
                    when (keyCode) {
                        KeyEvent.KEYCODE_0 -> {
                            numericBuffer.append('0')
                        }

                        KeyEvent.KEYCODE_1 -> {
                            numericBuffer.append('1')
                        }

                        KeyEvent.KEYCODE_2 -> {
                            numericBuffer.append('2')
                        }

                        KeyEvent.KEYCODE_3 -> {
                            numericBuffer.append('3')
                        }

                        KeyEvent.KEYCODE_4 -> {
                            numericBuffer.append('4')
                        }

                        KeyEvent.KEYCODE_5 -> {
                            numericBuffer.append('5')
                        }

                        KeyEvent.KEYCODE_6 -> {
                            numericBuffer.append('6')
                        }

                        KeyEvent.KEYCODE_7 -> {
                            numericBuffer.append('7')
                        }

                        KeyEvent.KEYCODE_8 -> {
                            numericBuffer.append('8')
                        }

                        KeyEvent.KEYCODE_9 -> {
                            numericBuffer.append('9')
                        }
                    }
                    hidePlayerControls()
                    // Passing null removes every pending callback and message of playerHandler
                    // before the typed number is shown.
                    playerHandler.removeCallbacksAndMessages(null)
                    binding.numberText.setShown(true)
                    binding.numberText.setText(numericBuffer)
                    commitChannelNumber()
                    true
                } else {
                    super.onKeyUp(keyCode, event)
                }
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    /**
     * For type_audio, playback keeps going when the activity is paused or stopped; every other
     * type is paused.
     */
    override fun onPause() {
        super.onPause()
        if(streamType != "type_audio") {
            pausePlayback()
        }
    }

    /**
     * The receiver is registered only while in PiP and unregistered when leaving it; setting
     * pipReceiver back to null keeps a second exit from unregistering twice.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            hidePlayerControls()
            pipReceiver = PipActionReceiver(this, 5)
            registerReceiver(pipReceiver, IntentFilter(mediaControlAction))
            hidePlayerControls()
            // PiP windows show no controller; it is turned back on when PiP ends, and playback is
            // resumed on entering.
            binding.playerView.useController = false
            resumePlayback()
        } else{
            binding.playerView.useController = true
            pipReceiver?.let{
                unregisterReceiver(it)
                pipReceiver = null
            }
        }
    }

    /**
     * Runs each time the activity comes back. It re-hides controls, gives focus to play/pause,
     * resumes a GLSurfaceView renderer if the player uses one, requests audio focus and starts the
     * player.
     */
    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        viewModel.playerState?.hideControls()
        viewModel.playerState?.playPauseButton?.let {
            it.isFocusable = true
            it.requestFocus()
        }
        viewModel.playerState?.apply {
            layoutHolder?.playerView?.let {
                // A GLSurfaceView needs its onResume call forwarded from the host so its render
                // thread restarts.
                if (it.videoSurfaceView is GLSurfaceView) {
                    (it.videoSurfaceView as GLSurfaceView).onResume()
                }
            }

            // The audio manager is looked up lazily in case initPlayerControls has not stored one.
            // Audio focus is requested again on each resume with playerState as the listener.
            if (audioManager == null) {
                audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            audioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

            playPauseButton?.apply {
                isFocusable = true
                requestFocus()
            }

            player?.play()
        }
    }

    override fun onStop() {
        super.onStop()
        if(streamType != "type_audio")
        {
            pausePlayback()
        }
    }

    /**
     * Immersive mode is reapplied on each focus gain, since system bars can come back when focus
     * is lost. Before API 30 the deprecated flags and systemUiVisibility are used; from API 30 the
     * insets controller is used.
     */
    @Suppress("DEPRECATION")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    val decorView = window.decorView

                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                } else {
                    // Returns early, leaving the bars as they are, when no insets controller is
                    // available.
                    val windowInsetsController =
                        WindowInsetsHelper.getInsetsController(window.decorView) ?: return

                    val systemBars = windowInsetsController.controller

                    try {
                        systemBars.hideSystemBars()
                        systemBars.applyFlags(519)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

// endregion

    fun initPlayerControls() {
        // A new PlayerControls replaces any previous one, so views and listeners are wired to
        // fresh state on each call. It must run after the content view holding these ids is set,
        // because each findViewById result is stored as is.
        viewModel.playerState = PlayerControls()
        viewModel.playerState?.let { controls ->
            val playerBinding = binding
            val manager = dialogManager
            // The cast throws ClassCastException if the concrete subclass is not an
            // ExoPlayerContext.
            controls.activity = this as ExoPlayerContext
            controls.layoutHolder = playerBinding
            controls.dialogManager = manager
            controls.contextActivity = this
            controls.nextButton = findViewById<ImageButton>(R.id.nextBtn)
            controls.prevButton = findViewById<ImageButton>(R.id.prevBtn)
            controls.rewindButton = findViewById<ImageButton>(R.id.exo_rew)
            controls.forwardButton = findViewById<ImageButton>(R.id.exo_ffwd)
            controls.subtitleButton = findViewById<ImageButton>(R.id.exo_subtitle)
            controls.timeBar = findViewById<DefaultTimeBar>(R.id.exo_progress)
            controls.playPauseButton = findViewById<ImageButton>(R.id.exo_play_pause)
            controls.unlockButton = findViewById<ImageButton>(R.id.unLockButton)
            controls.infoButton = findViewById<ImageButton>(R.id.infoButton)
            controls.aspectRatioButton = findViewById<ImageButton>(R.id.aspectRatioButton)
            controls.orientationButton = findViewById<ImageButton>(R.id.orientationButton)
            controls.epgButton = findViewById<TextView>(R.id.buttonEpg)
            controls.channelMenuButton = findViewById<ImageButton>(R.id.buttonChannelMenu)
            controls.settingsButton = findViewById<ImageButton>(R.id.ivSetting)
            controls.moveOptionButton = findViewById<ImageButton>(R.id.ivMoveOption)
            controls.liveTvControlLayout = findViewById<ConstraintLayout>(R.id.liveTvControlLayout)
            controls.durationLayout = findViewById<ConstraintLayout>(R.id.relativeLayoutDuration)
            findViewById<ConstraintLayout>(R.id.bottomController)
            controls.backButton = findViewById<ImageView>(R.id.ivBack)
            controls.channelLogo = findViewById<ImageView>(R.id.exoChannelLogo)
            controls.moreFeaturesButton = findViewById<ImageView>(R.id.ivMoreFeaturesBtn)
            findViewById<LinearLayout>(R.id.epgLayout)
            controls.hwSwText = findViewById<TextView>(R.id.tvHwSw)
            controls.titleText = findViewById<TextView>(R.id.videoTitle)
            controls.dateTimeText = findViewById<TextView>(R.id.tvDateTime)
            controls.currentProgramName = findViewById<TextView>(R.id.tvCurrentProgramName)
            controls.currentProgramTime = findViewById<TextView>(R.id.tvCurrentProgramTime)
            controls.nextChannelName = findViewById<TextView>(R.id.tvNextChannelName)
            controls.nextChannelTime = findViewById<TextView>(R.id.tvNextChannelTime)
            controls.progressLine = findViewById<ProgressBar>(R.id.progressBarLine)
            controls.seekBar = findViewById<AppCompatSeekBar>(R.id.ijkSeekBarProgress)
            controls.progressBar = findViewById<ProgressBar>(R.id.progressBar)
            // All controls are hidden first, then the controls layout is shown and each control is
            // shown or hidden by the stream type below.
            controls.hideControls()

            val controlsLayout = controls.layoutHolder?.controlsLayout
            controlsLayout.setShown(true)
            // On TV (according to the preference) the controller no longer appears on its own and
            // only shows when asked for by key handling.
            if (AppPreferences.preferences?.getBoolean("isAppRunningInTV", false) ?: false) {
                controls.layoutHolder?.playerView?.controllerAutoShow = false
            }
            controls.liveTvControlLayout.setHidden(true)
            controls.seekBar.setHidden(true)
            controls.timeBar.setShown(true)
            controls.epgButton.setHidden(true)
            controls.hwSwText?.setHidden(true)
            controls.hwSwText?.isFocusable = false
            controls.infoButton?.isFocusable = false
            controls.infoButton?.setHidden(true)

            // Layout by stream type: movie shows next and previous only if auto_play_next_movies
            // is set; live disables the time bar and seeking buttons and shows the channel menu
            // and EPG; external live shows the live layout together with the duration; every other
            // type just hides the EPG button.
            when (streamType) {
                "movie" -> {
                    controls.nextButton.setShown(
                        AppPreferences.preferences?.getBoolean("auto_play_next_movies", false) ?: false
                    )
                    controls.prevButton.setShown(
                        AppPreferences.preferences?.getBoolean("auto_play_next_movies", false) ?: false
                    )
                    controls.channelMenuButton.setHidden(true)
                }

                "live" -> {
                    controls.timeBar?.isFocusable = false
                    controls.timeBar?.isEnabled = false
                    controls.liveTvControlLayout.setShown(true)
                    controls.durationLayout.setHidden(true)
                    controls.channelMenuButton.setShown(true)
                    controls.channelMenuButton?.isFocusable = true
                    controls.epgButton.setShown(true)
                    controls.epgButton?.isFocusable = true
                    controls.forwardButton?.setHidden(true)
                    controls.forwardButton?.isFocusable = false
                    controls.rewindButton?.setHidden(true)
                    controls.rewindButton?.isFocusable = false
                }

                "external live" -> {
                    controls.liveTvControlLayout.setShown(true)
                    controls.durationLayout.setShown(true)
                    controls.forwardButton?.setHidden(true)
                    controls.forwardButton?.isFocusable = false
                    controls.rewindButton.setHidden(true)
                    controls.rewindButton?.isFocusable = false
                    controls.channelMenuButton.setHidden(true)
                    controls.channelMenuButton?.isFocusable = true
                    controls.epgButton.setHidden(true)
                    controls.epgButton?.isFocusable = true
                }

                else -> controls.epgButton.setHidden(true)
            }

            // The data source factory and audio manager are stored on the controls so later load
            // and volume code can reach them through playerState.
            controls.dataSourceFactory = PlayerFactory.getInstance(controls.activity)
            val audioManager = controls.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            controls.audioManager = audioManager
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            controls.gestureHandler = VolumeGestureHandler(controls.activity, ControllerCallback(controls))

            // Each listener receives the same controls object with a number as its second
            // argument.
            controls.layoutHolder?.playerView?.setOnTouchListener(PlayerTouchListener(controls, 1))
            controls.channelMenuButton?.setOnClickListener(ControlClickListener(controls, 1))
            controls.nextButton?.setOnClickListener(ControlClickListener(controls, 2))
            controls.prevButton?.setOnClickListener(ControlClickListener(controls, 3))
            controls.moreFeaturesButton?.let {
                ViewListenerHelper.setOnSafeClickListener(it, ControllerListener(controls, 3))
            }
            controls.settingsButton?.let {
                ViewListenerHelper.setOnSafeClickListener(it, ControllerListener(controls, 4))
            }
            controls.backButton?.setOnClickListener(ControlClickListener(controls, 4))
            controls.aspectRatioButton?.setOnClickListener(ControlClickListener(controls, 5))
            controls.moveOptionButton?.let {
                ViewListenerHelper.setOnSafeClickListener(it, ControllerListener(controls, 0))
            }
            controls.layoutHolder?.let { holder ->
                ViewListenerHelper.setOnSafeClickListener(holder.lockLayout, ControllerListener(controls, 1))
                controls.unlockButton?.setOnClickListener(ControlClickListener(controls, 0))
                controls.orientationButton?.let {
                    ViewListenerHelper.setOnSafeClickListener(it, ControllerListener(controls, 2))
                }
            }
            controls.layoutHolder?.playerView?.setControllerVisibilityListener(controls)
            // The resize mode comes from exoAspectRatio with default 3. The video scaling mode is
            // 2 when that value is 3 and 1 for any other value.
            controls.layoutHolder?.playerView?.resizeMode =
                AppPreferences.preferences?.getInt("exoAspectRatio", 3) ?: 3
            controls.player?.let {
                it.videoScalingMode =
                    if ((AppPreferences.preferences?.getInt("exoAspectRatio", 3) ?: 3) == 3) 2 else 1
            }
        }

        // type_video and type_audio load through loadStream and register no view model observers;
        // every other type observes the three LiveData streams for the rest of this activity's
        // lifecycle.
        if (streamType == "type_video" || streamType == "type_audio") {
            return
        }
        viewModel.streamUrl.observe(this, LiveDataObserver(StateObserver(this, 0), 11))
        viewModel.streamInfo.observe(this, LiveDataObserver(StateObserver(this, 1), 11))
        viewModel.streamStatus.observe(this, LiveDataObserver(StateObserver(this, 2), 11))
    }

    fun showTracks() {
        viewModel.playerState?.showTrackSelectionDialog()
    }

    fun hidePlayerControls() {
        binding.playerView.hideController()
    }

    /**
     * True only when the controller is fully shown; a controller that is still animating in or out
     * counts as hidden.
     */
    fun isControllerVisible(): Boolean {
        return binding.playerView.isControllerFullyVisible
    }

    // Hides the controller when it is shown, otherwise reloads the current stream
    fun hideControllerOrReload() {
        // When the controller is visible it is hidden; otherwise the current stream is reloaded
        // with autoplay on.
        if (isControllerVisible()) {
            hidePlayerControls()
            return
        }
        loadStreamData(true)
    }

    /**
     * Does nothing below API 26. togglePlayPause picks the icon: true shows play, false shows
     * pause. With enterPip true the params are only set on the activity; with false
     * PipHelper.enterMode is called with them.
     */
    fun updatePictureInPicture(togglePlayPause: Boolean, enterPip: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        try {
            hidePlayerControls()
            // A single remote action is built, using the media control broadcast, so the PiP
            // window shows one play/pause button.
            val actions = ArrayList<RemoteAction>()
            val broadcast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getBroadcast(
                    this,
                    pipRequestCode,
                    Intent(mediaControlAction).putExtra(controlTypeExtra, pipControlType),
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    this,
                    pipRequestCode,
                    Intent(mediaControlAction).putExtra(controlTypeExtra, pipControlType),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val icon = Icon.createWithResource(
                this,
                if (togglePlayPause) R.drawable.ic_play else R.drawable.ic_pause
            )
            PipHelper.checkAvailable()
            actions.add(PipHelper.buildAction(icon, broadcast))
            // The aspect ratio is the current size of the root view. For example, a 1920 by 1080
            // root gives 16:9.
            val rational = Rational(binding.root.width, binding.root.height)
            // From API 31 a source rect hint is also set, using an empty Rect.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PipHelper.prepare()
                PipBuilderHelper.wrap(PipHelper.newBuilder().setAspectRatio(rational))
                    .setSourceRectHint(Rect()).setActions(actions)
            } else {
                PipHelper.prepare()
                PipHelper.newBuilder().setAspectRatio(rational).setActions(actions)
            }

            if (enterPip) {
                val param = params.build()
                setPictureInPictureParams(param)
            } else {
                val param = params.build()
                PipHelper.enterMode(this, param)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the controller first so the play/pause button is on screen and can take focus.
     */
    fun focusPlayPause() {
        binding.playerView.showController()
        viewModel.playerState?.playPauseButton?.requestFocus()
    }

    /**
     * The current player position, or 0 with no player, is passed to every loader so playback can
     * resume there.
     */
    fun loadStreamData(autoPlay: Boolean) {
        var progress: Long = 0
        viewModel.playerState?.player?.let {
            progress = it.currentPosition
        }
        // Dispatch by streamType: type_video and type_audio go to the subclass; live and radio to
        // loadLiveStreams; series on a non-TV device to loadEpisodes; everything else, including
        // series on TV, movie and external live, to loadVOD.
        if(streamType == "type_video" || streamType=="type_audio")
        {
            loadStream(progress, autoPlay)
        }
        else if(streamType == "live" || streamType=="radio") {
            viewModel.loadLiveStreams(progress, streamModel, autoPlay)
        } else {
            if (streamType == "series" && !DeviceUtils.isTv()) {
                viewModel.loadEpisodes(progress, streamModel, episode, autoPlay)
            } else {
                viewModel.loadVOD(progress, streamModel, autoPlay)
            }
        }
    }

    /**
     * Does nothing before initPlayerControls has set playerState.
     */
    fun setVideoTitle(title: String?){
        viewModel.playerState?.titleText?.text = title
    }

    fun pausePlayback() {
        viewModel.playerState?.player?.pause()
    }

    fun resumePlayback() {
        viewModel.playerState?.player?.play()
    }

    /**
     * The listener is removed before the release so the released player sends no more callbacks to
     * the controls. Both references are then cleared, so later calls on playerState.player are
     * skipped.
     */
    fun releaseResources() {
        viewModel.playerState?.let { controls ->
            controls.player?.let { player ->
                player.removeListener(controls.playerListener)
                player.release()
                controls.player = null
                controls.layoutHolder?.playerView?.player = null
            }
            // Ad resources are released and the ad overlay emptied even when no player exists.
            AdManager.release()
            val adViewGroup = controls.layoutHolder?.playerView?.adViewGroup
            adViewGroup?.removeAllViews()
        }
    }

    /**
     * The controller is hidden before the bottom sheet opens so the two do not overlap.
     */
    fun showMoreFeatures(){
        hidePlayerControls()
        val dialog = DialogManager2.createBottomToTopDialog(this as ExoPlayerContext, R.layout.more_features)
        dialog.window?.setDimAmount(0.3f)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        dialog.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener{
            dialog.dismiss()
        }
        recyclerView?.let {
            // A single-column list on phones; a 4-column grid on TV or tablets. With no
            // preferences loaded, the device counts as not a TV.
            it.layoutManager =
                if ((AppPreferences.preferences?.let { prefs -> !prefs.getBoolean("isAppRunningInTV", false) } ?: true) &&
                    !DeviceUtils.isTablet(this)
                ) LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                else GridLayoutManager(this, 4)
        }
        recyclerView?.let {
            // Which items appear depends on the mode. For example, a live stream on TV at API 26
            // or higher with PiP support lists Sleep Timer, Tracks and PIP Mode; a movie on a
            // phone lists Speed, Sleep Timer, Lock, Tracks and Jump, plus PIP when supported.
            val items = arrayListOf<StaticItemModel>()
            if (streamType != "live") {
                items.add(
                    StaticItemModel(
                        MoreFeatureType.Speed,
                        R.string.speed,
                        R.drawable.speed_icon
                    )
                )
            }
            items.add(
                StaticItemModel(
                    MoreFeatureType.SleepTimer,
                    R.string.sleep_timer,
                    R.drawable.timer_icon
                )
            )
            // Lock is offered except on TV; it is also offered when preferences are not loaded.
            if (AppPreferences.preferences?.getBoolean("isAppRunningInTV", false) != true) {
                items.add(
                    StaticItemModel(
                        MoreFeatureType.Lock,
                        R.string.lock,
                        R.drawable.lock_open_icon
                    )
                )
            }
            items.add(
                StaticItemModel(
                    MoreFeatureType.Tracks,
                    R.string.tracks,
                    R.drawable.ic_setting_white
                )
            )
            // Orientation is offered only for type_video.
            if (streamType == "type_video") {
                items.add(
                    StaticItemModel(
                        MoreFeatureType.Orientation,
                        R.string.orientation,
                        R.drawable.orientation_icon
                    )
                )
            }

            if (streamType != "live") {
                items.add(
                    StaticItemModel(
                        MoreFeatureType.Jump,
                        R.string.jump_to_time,
                        R.drawable.ic_jump
                    )
                )
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPipSupported()) {
                items.add(
                    StaticItemModel(
                        MoreFeatureType.PIPMode,
                        R.string.pip_mode,
                        R.drawable.pip_icon
                    )
                )
            }

            // Clicks go to MoreFeatureClickHandler, which is given the dialog so it can close it
            // after a choice.
            val adapter = MoreFeaturesAdapter(
                this,
                items,
                MoreFeatureClickHandler(22, this, dialog),
                5
            )
            recyclerView.adapter = adapter
        }

        // The dialog fills the window with a transparent background, so only the dim set above
        // shows behind its content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Null or empty URLs are ignored. Without cast redirection, which is also the case when
     * preferences are not loaded, the URL goes straight to prepareMedia as a URL source; otherwise
     * the view model is asked to redirect it.
     */
    fun openStream(url: String?) {
        if (url.isNullOrEmpty()) return

        if (!(AppPreferences.preferences?.getBoolean("isRedirectionCastEnable", false) ?: false)) {
            prepareMedia(this, url, SourceType.URL)
            return
        }

        viewModel.redirectUrlForCast(url)
    }

// region companion object

    companion object {

        /**
         * Held in the companion object, so it is shared by every instance of the activity;
         * onDestroy clears it.
         */
        @JvmField
        val pendingCallbacks = ArrayList<Any>()

        /**
         * Clears the cache first unless isAutoClearCache is turned off (the default is on), and
         * resets playback speed to 1 unless speedLocked. It then converts the string to a URI by
         * source type and asks the controls to load it. Source types other than FILE and URL give
         * a null URI.
         */
        @JvmStatic
        fun prepareMedia(activity: BasePlayerActivity, url: String, sourceType: SourceType) {
            if (AppPreferences.preferences?.getBoolean("isAutoClearCache", true) ?: true) {
                DeviceUtils.clearCache(activity, false)
            }
            if (!activity.speedLocked) {
                activity.viewModel.playbackSpeed = 1f
            }
            val fileUri = when (sourceType) {
                SourceType.FILE -> File(url).toUri()
                SourceType.URL -> url.toUri()
                else -> null
            }

            // The URI is only handed over when the version string check matches
            activity.viewModel.playerState?.mediaUri = if ("2.7".replace(".", "") == "27") fileUri else null
            activity.viewModel.playerState?.loadMedia()
        }

        /**
         * These fields are static and shared across instances. Values set for one session stay in
         * place for the next one until they are changed.
         */
        @JvmField
        var category: CategoryModel? = null
        @JvmField
        var streamModel: StreamDataModel? = null
        @JvmField
        var episode: EpisodeSeasonModel? = null
        /**
         * Drives almost every branch above. Values checked here are movie, live, external live,
         * radio, series, type_video and type_audio; the default is movie.
         */
        @JvmField
        var streamType = "movie"
        /**
         * Reset to 0 when the media next or previous key skips to another stream.
         */
        @JvmField
        var resumePosition: Long = 0
        @JvmField
        var retryCount = 0
        @JvmField
        var lastUrl: String? = null
        @JvmField
        var pendingItems = ArrayList<Any>()
        @JvmField
        var selectedItems = ArrayList<String>()
        @JvmField
        var recentItems = ArrayList<Any>()
        @JvmField
        var previousStreamType = "movie"
    }

// endregion

}
