/*
 * Routes a single callback class to many click and LiveData observer actions. The constructor's
 * kind picks a branch of invoke, host is the object whose state that branch reads (an adapter,
 * binding, category or MediatorLiveData), arg is the tapped item or an extra value, and p is the
 * invocation argument (a clicked view, an observed list or count, or a LiveData value). Click
 * branches save the last played file id, start detail and player activities, offer a cast popup
 * for episodes, or build player dialogs for audio, subtitles, speed, sleep timer and jump-to-time,
 * plus picture-in-picture, aspect ratio, lock and orientation. Observer branches refresh the
 * season and episode lists or a category count, and kinds 7 and up hand their arguments to
 * LiveDataTransforms. The private extensions at the end give the player screen's members the names
 * the kind 4 branch calls.
 */
package unnamed

import android.app.AppOpsManager
import unnamed.BrowserLauncher as PlaybackHelper
import unnamed.DialogHelper as DialogManager2
import unnamed.SeriesCache as EpisodeCache
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData

import com.google.android.gms.cast.framework.CastContext
import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity
import com.aldator.ultraxcplayer.models.CategoryModel
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel
import com.aldator.ultraxcplayer.models.StaticItemModel
import com.aldator.ultraxcplayer.models.StreamDataModel
import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity
import com.aldator.ultraxcplayer.ndplayer.models.FileModel
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext as BaseExoPlayerActivity
import com.aldator.ultraxcplayer.players.exo.FileExoPlayerActivity
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.Random

import kotlin.jvm.internal.Ref

import androidx.appcompat.app.AlertDialog
import unnamed.ItemAdapter as MoreFeaturesAdapter
import unnamed.CastCallback as CastClickListener
import unnamed.MoreFeatureClickHandler as ActionCallback
import unnamed.FocusScaleListener as ScaleFocusListener
import unnamed.FocusHighlightListener as AnimatedScaleListener
import unnamed.ClickHandler as DialogConfirmListener
import unnamed.PlaybackSpeedClickListener as SpeedAdjustClickListener

/**
 * Click and observer callbacks; [kind] selects the action run on [host] and [arg].
 */
class DispatchCallback(val kind: Int, val host: Any?, val arg: Any?) :
    Function1<Any?, Any?> {
    /**
     * Dispatches on kind; each branch casts host and arg to the types it expects, so a mismatched
     * kind and argument pair fails with a ClassCastException. The return value is Unit for the
     * click branches and the LiveDataTransforms result for kinds 7 and up.
     */
    override fun invoke(p: Any?): Any? {
        // The when is an expression, so each branch's last value is what invoke returns; kinds 0
        // to 6 end in Unit, while kind 2 can also return Unit early from inside its try block.
        return when (kind) {
            // Kind 0 forwards the tapped cast member to the adapter's callback, which must be a
            // CastClickListener; any other callback type throws ClassCastException.
            0 -> {
                ((host as MoreFeaturesAdapter).callback as CastClickListener).onCastClick(arg as TMDBCastModel)
                Unit
            }
            1 -> {
                val contentAdapter = host as ContentAdapter
                // Only an adapter whose type is exactly "type_audio" writes lastplayaudioid; every
                // other type writes lastplayvideoid. With no editor, nothing is saved, but
                // playback still starts; apply stores the change asynchronously.
                val isAudio = contentAdapter.type == "type_audio"
                val model = arg as FileModel
                if (isAudio) {
                    val id = model.id
                    CommonUtils.prefsEditor?.putString("lastplayaudioid", id)
                    CommonUtils.prefsEditor?.apply()
                } else {
                    val id = model.id
                    CommonUtils.prefsEditor?.putString("lastplayvideoid", id)
                    CommonUtils.prefsEditor?.apply()
                }
                val context = contentAdapter.context
                // Both the whole file model and its id travel as extras to FileExoPlayerActivity,
                // which is started from the adapter's own context.
                val intent = Intent(context, FileExoPlayerActivity::class.java)
                intent.putExtra("model", model)
                intent.putExtra("id", model.id)
                context.startActivity(intent)
                Unit
            }
            2 -> {
                // Kind 2 needs p to be the clicked View, because it anchors the cast popup menu.
                val button = p as View
                val episodeAdapter = host as EpisodeAdapter
                // Nothing happens on this click unless the device is a TV and isUserFullLogin is
                // true; a missing preference store or a missing key both count as true.
                if (DeviceUtils.isTv()) {
                    val prefs = AppPreferences.prefs
                    val isUserFullLogin = prefs?.getBoolean("isUserFullLogin", true) ?: true
                    if (isUserFullLogin) {
                        val activity = episodeAdapter.activity as BaseBindingActivity<*>
                        val isTablet = DeviceUtils.isTablet(activity)
                        val model = arg as EpisodeSeasonModel
                        val stream = episodeAdapter.stream as StreamDataModel
                        // Tablets skip the cast lookup and play the episode directly; other TV
                        // devices first check for a connected cast session.
                        if (!isTablet) {
                            // Without a connected cast session the episode plays directly
                            try {
                                val castSession =
                                    CastContext.getSharedInstance()?.sessionManager?.currentCastSession
                                if (castSession == null || !castSession.isConnected) {
                                    PlaybackHelper.playEpisode(activity, model, stream)
                                    // Returning here ends invoke with Unit and skips the catch
                                    // fallback; the same holds after the popup is shown below.
                                    return Unit
                                }
                                // One resource name is drawn at random from the adapter's payload
                                // list, and a null payload passes null on. An empty list makes
                                // nextInt(0) throw, and the catch below turns that into direct
                                // playback.
                                val options = episodeAdapter.payload as ArrayList<*>?
                                val resorceName: String? = if (options != null) {
                                    options[Random().nextInt(options.size)] as String
                                } else {
                                    null
                                }
                                val actions = episodeAdapter.actions as StreamActions
                                // The popup is anchored to the clicked view. Its listener receives
                                // the activity, stream, episode, actions, session and drawn name,
                                // so choosing a menu item is handled by that listener, not here.
                                val popupMenu = PopupMenu(activity, button)
                                popupMenu.inflate(R.menu.menu_play_cast)
                                popupMenu.setOnMenuItemClickListener(
                                    CastMenuItemListener(
                                        activity,
                                        stream,
                                        model,
                                        actions,
                                        castSession,
                                        resorceName
                                    )
                                )
                                popupMenu.show()
                                return Unit
                            } catch (e: Exception) {
                                // Any exception in the cast path, such as a failed CastContext
                                // lookup or a wrong payload or actions type, is logged and then
                                // falls back to direct playback.
                                e.printStackTrace()
                                Log.e("df", "" + e)
                                PlaybackHelper.playEpisode(activity, model, stream)
                            }
                        } else {
                            PlaybackHelper.playEpisode(activity, model, stream)
                        }
                    }
                }
                Unit
            }
            3 -> {
                // Kind 3 opens DetailActivity for the tapped folder, using the folder adapter's
                // context and passing the FolderModel as the model extra.
                val context = (host as FolderAdapter).context
                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra("model", arg as FolderModel)
                context.startActivity(intent)
                Unit
            }
            4 -> {
                // Kind 4: the adapter's callback holds the player activity in first and the
                // feature menu dialog in second. The item's itemId ordinal selects the feature,
                // and the menu dialog is dismissed after every ordinal, including unhandled ones
                // such as 1.
                val featureCallback = (host as MoreFeaturesAdapter).callback as ActionCallback
                val itemId = (arg as StaticItemModel).itemId
                val activity = featureCallback.first as BaseExoPlayerActivity
                when (itemId.ordinal) {
                    0 -> {
                        // Ordinal 0 builds an audio track picker; nothing opens when the
                        // controller or its player is null.
                        val controller = activity.playerHolder().controller
                        if (controller != null) {
                            val player = controller.player
                            if (player != null) {
                                controller.hideController()
                                val audios = ArrayList<String>()
                                val langs = ArrayList<String>()
                                // Only groups of track type 1, the audio type in the media player
                                // library, contribute. Each format adds its raw language code to
                                // audios and a numbered label to langs at the same index, so a
                                // tapped position maps back to a code. For example, a second track
                                // with code "de" and label "Stereo" reads "2. German (Stereo)"
                                // under an English default locale.
                                for (group in player.currentTracks.groups) {
                                    val trackGroup = group.mediaTrackGroup
                                    if (trackGroup.type == 1) {
                                        val length = trackGroup.length
                                        if (length > 0) {
                                            for (i1 in 0 until length) {
                                                val format = trackGroup.getFormat(i1)
                                                audios.add(format.language.toString())
                                                val number = langs.size + 1
                                                val language = format.language.toString()
                                                langs.add(
                                                    number.toString() + ". " + Locale(language).displayLanguage +
                                                        " (" + format.label + ")"
                                                )
                                            }
                                        }
                                    }
                                }
                                // When the first label contains "null", from a missing language or
                                // label, it becomes "1. Default Track"; only the first entry is
                                // checked, and the stored code in audios stays unchanged.
                                if (langs.isNotEmpty()) {
                                    val first = langs[0]
                                    if (first.contains("null", false)) {
                                        langs[0] = "1. Default Track"
                                    }
                                }
                                val sequences = langs.toTypedArray<CharSequence>()
                                val playerActivity = controller.activity
                                val builder = AlertDialog.Builder(playerActivity)
                                // Cancelling the dialog goes back to the controller. Off Audio
                                // gets a controller listener with code 2, and item taps get a
                                // listener holding the controller, the parallel audios and langs
                                // lists and code 0.
                                val cancelListener = ControllerCancelListener(controller)
                                builder.setOnCancelListener(cancelListener)
                                val offListener = ControllerClickListener(controller, 2)
                                builder.setPositiveButton("Off Audio", offListener)
                                val closeListener = DialogCloseClickListener()
                                builder.setNegativeButton("close", closeListener)
                                val selectListener = TrackSelectClickListener(controller, audios, langs, 0)
                                builder.setItems(sequences, selectListener)
                                val dialog = builder.create()
                                dialog.show()
                                val window = dialog.window
                                if (window != null) {
                                    // The window gets a fixed translucent background colour; if
                                    // the dialog has no window, it shows with its default
                                    // background.
                                    window.setBackgroundDrawable(ColorDrawable(-1728053248))
                                }
                            }
                        }
                    }
                    // Ordinal 2 collects track type 3, the text type, into the same parallel code
                    // and label lists as the audio picker. It needs no length check, because a
                    // zero-length loop adds nothing.
                    2 -> {
                        val controller = activity.playerHolder().controller
                        if (controller != null) {
                            val player = controller.player
                            if (player != null) {
                                controller.hideController()
                                val audios = ArrayList<String>()
                                val langs = ArrayList<String>()
                                for (group in player.currentTracks.groups) {
                                    val trackGroup = group.mediaTrackGroup
                                    if (trackGroup.type == 3) {
                                        for (i1 in 0 until trackGroup.length) {
                                            val format = trackGroup.getFormat(i1)
                                            audios.add(format.language.toString())
                                            val number = langs.size + 1
                                            val language = format.language.toString()
                                            langs.add(
                                                number.toString() + ". " + Locale(language).displayLanguage +
                                                    " (" + format.label + ")"
                                            )
                                        }
                                    }
                                }
                                // An empty subtitle list shows the no-subtitle message instead of a
                                // dialog. When there are tracks but no track selector, nothing is
                                // shown.
                                if (langs.isNotEmpty()) {
                                    val sequences = langs.toTypedArray<CharSequence>()
                                    if (controller.trackSelector != null) {
                                        val playerActivity = controller.activity
                                        // Selecting a radio button reaches this callback, built
                                        // with code 13 and holding the controller and the language
                                        // codes. The radio ids set below are indexes into those
                                        // codes.
                                        val trackCallback = ActionCallback(13, controller, audios)
                                        val alertDialog =
                                            DialogManager2.createDialog(playerActivity, R.layout.player_radio_option)
                                        val window2 = alertDialog.window
                                        if (window2 != null) {
                                            window2.setDimAmount(0.1f)
                                        }
                                        // tvNoTrack and subtitleRadioGroup may be absent from the
                                        // layout, so every use of them is null-checked.
                                        val noTrackText: View? = alertDialog.findViewById<TextView>(R.id.tvNoTrack)
                                        val subtitleRadioGroup =
                                            alertDialog.findViewById<RadioGroup>(R.id.subtitleRadioGroup)
                                        // sequences cannot be empty here, because langs was
                                        // checked above. So the no-track text is set to GONE (8)
                                        // and the group to VISIBLE (0), and the else branch does
                                        // not run on this path.
                                        if (sequences.isNotEmpty()) {
                                            if (noTrackText != null) {
                                                noTrackText.visibility = 8
                                            }
                                            if (subtitleRadioGroup != null) {
                                                subtitleRadioGroup.visibility = 0
                                            }
                                            var index = 0
                                            // Each label becomes one radio button whose id is its
                                            // position, 0 for the first, so ids line up with the
                                            // codes list. Later setters replace earlier ones,
                                            // leaving padding 50, 10, 20, 20, text size 20,
                                            // LinearLayout params with a 20 left margin, and a
                                            // focus listener built without a context.
                                            for (sequence in sequences) {
                                                val next = index + 1
                                                val text = sequence.toString()
                                                val rb = RadioButton(playerActivity)
                                                rb.setTextColor(
                                                    ContextCompat.getColor(playerActivity, R.color.colorWhite)
                                                )
                                                rb.setButtonDrawable(
                                                    ContextCompat.getDrawable(
                                                        playerActivity,
                                                        R.drawable.radio_selector
                                                    )
                                                )
                                                rb.setPadding(10, 10, 0, 20)
                                                rb.textSize = if (!DeviceUtils.isTablet(playerActivity)) 12.0f else 16.0f
                                                rb.text = text
                                                rb.id = index
                                                rb.setTextColor(
                                                    ContextCompat.getColor(playerActivity, R.color.colorWhite)
                                                )
                                                val layoutParams: ViewGroup.MarginLayoutParams =
                                                    RadioGroup.LayoutParams(-2, -2)
                                                layoutParams.setMargins(20, 0, 0, 0)
                                                rb.layoutParams = layoutParams
                                                rb.onFocusChangeListener = ScaleFocusListener(rb, 1.09f, playerActivity)
                                                rb.text = sequence
                                                rb.id = index
                                                val layoutParams1: ViewGroup.MarginLayoutParams =
                                                    LinearLayout.LayoutParams(-2, -2)
                                                layoutParams1.setMargins(20, 0, 0, 0)
                                                rb.layoutParams = layoutParams1
                                                rb.setTextColor(
                                                    ContextCompat.getColor(playerActivity, R.color.colorWhite)
                                                )
                                                rb.setButtonDrawable(
                                                    ContextCompat.getDrawable(
                                                        playerActivity,
                                                        R.drawable.radio_selector
                                                    )
                                                )
                                                rb.setPadding(50, 10, 20, 20)
                                                rb.textSize = 20.0f
                                                rb.onFocusChangeListener = ScaleFocusListener(rb, 1.09f, null)
                                                subtitleRadioGroup?.addView(rb)
                                                index = next
                                            }
                                            // The checked-change listener is attached after all
                                            // buttons are added, and it hands the checked id to
                                            // trackCallback.
                                            subtitleRadioGroup?.setOnCheckedChangeListener(
                                                RadioCheckedListener(trackCallback)
                                            )
                                        } else if (noTrackText != null) {
                                            noTrackText.visibility = 0
                                        }
                                        // A transparent background (colour 0) leaves only the
                                        // layout's own drawing. The dialog is built and shown only
                                        // when the controller has a track selector.
                                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                        alertDialog.show()
                                    }
                                } else {
                                    // With no subtitle tracks, a message is shown for 3000 instead
                                    // of a dialog, unless the resource string is empty.
                                    val noSubtitleFound = AppUtils.getString(R.string.no_subtitle_found)
                                    if (noSubtitleFound.isNotEmpty()) {
                                        StringBuilderAppendHelper.showMessage(3000, 3, noSubtitleFound)
                                    }
                                }
                            }
                        }
                    }
                    // Ordinal 3 opens the speed dialog. The speed and remember flag live in Ref
                    // holders, so the plus, minus, checkbox and OK listeners all share the same
                    // two values.
                    3 -> {
                        activity.hideController()
                        val rememberSpeed = activity.rememberSpeed
                        val speed = activity.playerHolder().speed
                        val callback = PlayerDialogCallback(activity)
                        val speedRef = Ref.FloatRef()
                        speedRef.element = speed
                        val rememberRef = Ref.BooleanRef()
                        rememberRef.element = rememberSpeed
                        val speedDialog = DialogManager2.createDialog(activity, R.layout.speed_dialog)
                        val minusBtn: View? = speedDialog.findViewById<AppCompatImageButton>(R.id.minusBtn)
                        val plusBtn: View? = speedDialog.findViewById<AppCompatImageButton>(R.id.plusBtn)
                        val speedText = speedDialog.findViewById<TextView>(R.id.speedText)
                        val speedCheckBox = speedDialog.findViewById<CheckBox>(R.id.speedCheckBox)
                        val buttonPositive = speedDialog.findViewById<Button>(R.id.buttonPositive)
                        val buttonNegative = speedDialog.findViewById<Button>(R.id.buttonNegative)
                        buttonPositive?.setText(activity.getString(R.string.ok))
                        buttonNegative?.setText(activity.getString(R.string.cancel))
                        buttonNegative?.setOnClickListener(DialogDismissListener(speedDialog, 23))
                        buttonPositive?.setOnClickListener(
                            SpeedDialogConfirmListener(callback, rememberRef, speedRef, speedDialog, 3)
                        )
                        DialogManager2.styleButton(buttonPositive, activity)
                        DialogManager2.styleButton(buttonNegative, activity)
                        // The starting label shows the current speed with at most two decimals and
                        // no trailing zeros: 1.25 gives "1.25 X" and 1.0 gives "1 X".
                        val formatted = StringBuilderAppendHelper.concat(
                            DecimalFormat("#.##").format(speedRef.element),
                            " X"
                        )
                        speedText?.text = formatted
                        // Minus gets direction 0 and plus gets 1, and both share speedRef and the
                        // label with the OK listener, which receives the same speedRef.
                        minusBtn?.setOnClickListener(SpeedAdjustClickListener(speedRef, speedText, 0))
                        plusBtn?.setOnClickListener(SpeedAdjustClickListener(speedRef, speedText, 1))
                        // The checkbox starts from the activity's remembered-speed flag, and its
                        // listener holds rememberRef, the same holder passed to OK.
                        if (speedCheckBox != null) {
                            speedCheckBox.setChecked(rememberRef.element)
                        }
                        if (speedCheckBox != null) {
                            speedCheckBox.setOnClickListener(CheckBoxToggleListener(rememberRef, 22))
                        }
                        // Setting the window to -1 by -1 (MATCH_PARENT in both dimensions) over a
                        // transparent background makes the dialog fill the screen.
                        speedDialog.window?.setLayout(-1, -1)
                        speedDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        speedDialog.show()
                    }
                    4 -> {
                        // Ordinal 4 with a sleep timer already set shows a yes/no confirmation
                        // built on confirmation_dialog instead of the minute picker. Its yes and
                        // no buttons reach the player callback with codes 2 and 3.
                        if (activity.sleepTimer != null) {
                            activity.hideController()
                            val message = activity.getString(R.string.timer_already_set_error)
                            val callback = PlayerDialogCallback(activity)
                            try {
                                val anchor = Dialog(activity)
                                val animWindow = anchor.window
                                if (animWindow != null) {
                                    val attributes = animWindow.attributes
                                    if (attributes != null) {
                                        // The bottom-to-top animation is set on the window
                                        // attributes before the content view. Touches outside do
                                        // not cancel the dialog, so one of its buttons must be
                                        // pressed.
                                        attributes.windowAnimations = R.style.DialogAnimationBottomToTop
                                    }
                                }
                                anchor.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                anchor.setContentView(R.layout.confirmation_dialog)
                                val window = anchor.window
                                anchor.setCanceledOnTouchOutside(false)
                                if (window != null) {
                                    val content = anchor.findViewById<TextView>(R.id.tvDescription)
                                    val title = anchor.findViewById<TextView>(R.id.tvTitle)
                                    // A null or empty message leaves the layout's own description
                                    // text in place.
                                    if (message != null && !message.isEmpty() && content != null) {
                                        content.text = message
                                    }
                                    // The !! on btn_yes and btn_no throws if the layout lacks
                                    // them; the catch below only prints the error, and no dialog
                                    // appears.
                                    val positive: View = anchor.findViewById<Button>(R.id.btn_yes)!!
                                    positive.setOnClickListener(KeyPressListener(callback, anchor, 2))
                                    val negative: View = anchor.findViewById<Button>(R.id.btn_no)!!
                                    negative.setOnClickListener(KeyPressListener(callback, anchor, 3))
                                    positive.onFocusChangeListener = AnimatedScaleListener(positive, activity, false)
                                    negative.onFocusChangeListener = AnimatedScaleListener(negative, activity, false)
                                    anchor.window?.setBackgroundDrawable(ColorDrawable(0))
                                    anchor.show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // With no timer set, the speed layout is reused as a minute picker
                            // that starts at 15 and shows "15 Min", with its checkbox hidden.
                            // minutesRef is shared by the plus (1), minus (0) and OK listeners,
                            // and OK passes it on with code 7.
                            activity.hideController()
                            val callback = PlayerDialogCallback(activity)
                            val minutesRef = Ref.IntRef()
                            minutesRef.element = 15
                            val dialog = DialogManager2.createDialog(activity, R.layout.speed_dialog)
                            val minusBtn1: View? = dialog.findViewById<AppCompatImageButton>(R.id.minusBtn)
                            val plusBtn1: View? = dialog.findViewById<AppCompatImageButton>(R.id.plusBtn)
                            val speedText1 = dialog.findViewById<TextView>(R.id.speedText)
                            CommonUtils.hide(dialog.findViewById<CheckBox>(R.id.speedCheckBox), true)
                            val buttonPositive1 = dialog.findViewById<Button>(R.id.buttonPositive)
                            val buttonNegative1 = dialog.findViewById<Button>(R.id.buttonNegative)
                            buttonPositive1?.setText(activity.getString(R.string.ok))
                            buttonNegative1?.setText(activity.getString(R.string.cancel))
                            buttonNegative1?.setOnClickListener(DialogDismissListener(dialog, 22))
                            val minutesText = minutesRef.element.toString() + " Min"
                            speedText1?.text = minutesText
                            buttonPositive1?.setOnClickListener(
                                DialogConfirmListener(
                                    callback,
                                    minutesRef,
                                    dialog,
                                    7
                                )
                            )
                            DialogManager2.styleButton(buttonPositive1, activity)
                            DialogManager2.styleButton(buttonNegative1, activity)
                            minusBtn1?.setOnClickListener(TimerAdjustClickListener(minutesRef, speedText1, 0))
                            plusBtn1?.setOnClickListener(TimerAdjustClickListener(minutesRef, speedText1, 1))
                            dialog.window?.setLayout(-1, -1)
                            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            dialog.show()
                        }
                    }
                    5 -> {
                        // Ordinal 5 steps the resize mode through the controller and does nothing
                        // if the controller is null.
                        activity.playerHolder().controller?.toggleAspectRatio()
                    }
                    // Ordinal 6 toggles the control lock through the extension defined below.
                    6 -> activity.toggleLock()
                    7 -> {
                        // Ordinal 7 counts picture-in-picture as allowed only on API 26 or higher,
                        // and only when the app op returns mode 0 (allowed) for this uid and
                        // package. API 29 and up use unsafeCheckOpNoThrow, and API 26 to 28 use
                        // checkOpNoThrow.
                        val systemService = activity.getSystemService("appops")
                        val appOps = systemService as AppOpsManager
                        val sdkInt = Build.VERSION.SDK_INT
                        var allowed = true
                        if (sdkInt < 26 || (if (sdkInt >= 29) {
                                appOps.unsafeCheckOpNoThrow("android:picture_in_picture", Process.myUid(), activity.packageName) != 0
                            } else {
                                appOps.checkOpNoThrow(
                                    "android:picture_in_picture",
                                    Process.myUid(),
                                    activity.packageName
                                ) != 0
                            })
                        ) {
                            allowed = false
                        }
                        // When allowed, the controls are hidden and updatePictureInPicture gets
                        // true for a paused player. When denied, the system picture-in-picture
                        // settings open for this package. Below API 26, a toast shows and
                        // play/pause gets focus.
                        if (sdkInt >= 26) {
                            if (allowed) {
                                activity.prepareForPip()
                                val controller = activity.playerHolder().controller
                                if (controller != null) {
                                    val player = controller.player
                                    if (player != null) {
                                        activity.updatePictureInPicture(!player.isPlaying, false)
                                    }
                                }
                            } else {
                                val uri = Uri.parse("package:" + activity.packageName)
                                activity.startActivity(Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", uri))
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                "Feature Not Supported!!",
                                Toast.LENGTH_SHORT
                            ).show()
                            activity.onPipUnsupported()
                        }
                    }
                    8 -> {
                        // Ordinal 8 flips the orientation: a portrait configuration (1) requests
                        // sensor landscape (6), and any other configuration requests sensor
                        // portrait (7).
                        val orientation = activity.resources.configuration.orientation
                        activity.requestedOrientation = if (orientation == 1) 6 else 7
                    }
                    9 -> {
                        // Ordinal 9 pauses playback before showing the jump-time dialog, whose OK
                        // listener gets the EditText, callback and dialog with code 6. The
                        // non-null cast to EditText fails if jumpEditText is missing.
                        activity.pausePlayer()
                        activity.hideController()
                        val callback = PlayerDialogCallback(activity)
                        val dialog = DialogManager2.createDialog(activity, R.layout.jump_time_dialog)
                        val jumpEditText = dialog.findViewById<View>(R.id.jumpEditText) as EditText
                        val buttonPositive = dialog.findViewById<Button>(R.id.buttonPositive)
                        val buttonNegative = dialog.findViewById<Button>(R.id.buttonNegative)
                        buttonPositive?.setText(activity.getString(R.string.ok))
                        buttonNegative?.setText(activity.getString(R.string.cancel))
                        buttonNegative?.setOnClickListener(DialogDismissListener(dialog, 21))
                        buttonPositive?.setOnClickListener(DialogConfirmListener(jumpEditText, callback, dialog, 6))
                        DialogManager2.styleButton(buttonPositive, activity)
                        DialogManager2.styleButton(buttonNegative, activity)
                        dialog.window?.setLayout(-1, -1)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                    }
                    else -> {
                    }
                }
                (featureCallback.second as Dialog).dismiss()
                Unit
            }
            5 -> {
                // Kind 5 observes the season list. The progress layout is hidden in both outcomes,
                // and a null or empty list shows the no-episode message and hides the season
                // selector.
                val seasons = p as ArrayList<EpisodeSeasonModel>?
                val episodesBinding = host as SeriesBinding
                CommonUtils.hide(episodesBinding.progress.progressLayout, true)
                val noDataBinding = episodesBinding.noData
                val childBinding = arg as SeriesEpisodeActivity
                val messageText = noDataBinding.messageText
                if (seasons != null && seasons.isNotEmpty()) {
                    // Season numbers are merged as a set with those already in the activity's
                    // seasons list, so duplicates collapse, with a null season counted as 0. For
                    // example, observed seasons 2, 1, 1 and an existing [3] give {1, 2, 3}, and
                    // sortSeasons then decides which one comes first.
                    val uniqeSeasons = HashSet<Int>()
                    for (value in seasons) {
                        val sn = value.seasonNumber
                        uniqeSeasons.add(sn ?: 0)
                    }
                    val seasonsList = childBinding.seasons as ArrayList<Int>
                    uniqeSeasons.addAll(seasonsList)
                    seasonsList.clear()
                    seasonsList.addAll(uniqeSeasons)
                    ViewUtils.sortSeasons(seasonsList)
                    // The list holds at least one number because the observed list was non-empty,
                    // so index 0 exists; that first season becomes the selection and the header
                    // and search bar title.
                    val firstSeason = (seasonsList[0] as Number).toInt()
                    childBinding.selectedSeason = firstSeason
                    val title = childBinding.getString(R.string.season) + " " + firstSeason
                    (childBinding.getBinding() as SeriesBinding).header.seasonText.text = title
                    (childBinding.getBinding() as SeriesBinding).searchBar.tvCatSelection.text = title
                    childBinding.seasonEpisodes = ArrayList<EpisodeSeasonModel>()
                    childBinding.filteredEpisodes = ArrayList<EpisodeSeasonModel>()
                    // The season episode list is filled from EpisodeCache.episodes, not from the
                    // observed list p. It is then filtered to the selected season before
                    // refreshEpisodeList redraws.
                    val items = childBinding.seasonEpisodes
                    if (items != null) {
                        items.addAll(EpisodeCache.episodes)
                    }
                    childBinding.filteredEpisodes.clear()
                    val episodes = childBinding.seasonEpisodes as ArrayList<EpisodeSeasonModel>?
                    if (episodes != null) {
                        for (season in episodes) {
                            val sn = season.seasonNumber
                            // Episodes with a null season number are listed under season 0, as
                            // counted above.
                            if ((sn ?: 0) != firstSeason) {
                                continue
                            }
                            childBinding.filteredEpisodes.add(season)
                        }
                    }
                    childBinding.refreshEpisodeList()
                    CommonUtils.hide(messageText, true)
                } else {
                    messageText.text = childBinding.getString(R.string.no_episode_api_error)
                    CommonUtils.show(messageText, true)
                    CommonUtils.hide(episodesBinding.header.seasonSelector, true)
                }
                Unit
            }
            6 -> {
                // Kind 6 stores the observed count on the category and shows it; zero and negative
                // counts both read "0", so -3 shows "0".
                val count = p as Int
                (host as CategoryModel).count = count
                val catBinding = arg as CategoryBinding
                catBinding.itemBinding.countText.text = if (count > 0) count.toString() else "0"
                Unit
            }
            // Kinds 7, 8 and any other kind, negative ones included, pass the MediatorLiveData
            // host, arg and value p to LiveDataTransforms and return its result. Kind 7 expects a
            // Kotlin function, kind 8 a BooleanRef, and the rest an androidx Function.
            7 -> LiveDataTransforms.map(
                host as MediatorLiveData<*>,
                arg as Function1<Any?, Any?>,
                p
            )
            8 -> LiveDataTransforms.distinctUntilChanged(
                host as MediatorLiveData<*>,
                arg as Ref.BooleanRef,
                p
            )
            else -> LiveDataTransforms.map(
                host as MediatorLiveData<*>,
                arg as androidx.arch.core.util.Function<Any?, Any?>,
                p
            )
        }
    }
}

// The player screen's names for its controls, view model and hooks as the dispatch above uses them.
private fun BaseExoPlayerActivity.playerHolder() = viewModel

/**
 * The controller is the view model's playerState and can be null; each use of it in this file
 * either checks for null or uses a safe call.
 */
private val RecentWatchViewModel.controller: PlayerControls?
    get() = playerState

/**
 * speed is the view model's playbackSpeed, copied into the speed dialog's Ref holder when the
 * dialog opens.
 */
private val RecentWatchViewModel.speed: Float
    get() = playbackSpeed

/**
 * rememberSpeed reads speedLocked and only sets the starting state of the speed dialog's checkbox.
 */
private val BaseExoPlayerActivity.rememberSpeed: Boolean
    get() = speedLocked

private fun BaseExoPlayerActivity.hideController() = hidePlayerControls()

private fun BaseExoPlayerActivity.pausePlayer() = pausePlayback()

/**
 * Before entering picture-in-picture, the only preparation is hiding the player controls.
 */
private fun BaseExoPlayerActivity.prepareForPip() = hidePlayerControls()

/** Without picture-in-picture the controller comes back with play/pause focused. */
private fun BaseExoPlayerActivity.onPipUnsupported() = focusPlayPause()

/** The lock tile locks (or unlocks) the controls as the controller's lock button does. */
private fun BaseExoPlayerActivity.toggleLock() {
    // A null playerState skips the toggle, but onLockToggled still runs.
    viewModel.playerState?.toggleControls()
    onLockToggled()
}

/**
 * The controller's hideControls is called before the audio and subtitle pickers open.
 */
private fun PlayerControls.hideController() = hideControls()

/** The aspect ratio tile steps the resize mode as the controller's aspect ratio button does. */
private fun PlayerControls.toggleAspectRatio() = ControlClickListener(this, 5).onClick(null)
