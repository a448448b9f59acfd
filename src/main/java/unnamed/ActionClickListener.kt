/*
 * Handles clicks for many screens from one listener class. The integer kind, fixed at
 * construction, picks a branch in onClick, and target is cast to the type that branch expects, so
 * a mismatched pair fails with ClassCastException only when clicked. Most branches hand
 * back-navigation to the activity's OnBackPressedDispatcher. Others start activities through
 * Intents, toggle password masking, clear a search field, copy checkbox state, call a stored
 * function, or build a category dialog. Clicks on stream items read SharedPreferences to choose
 * between a detail screen and direct playback.
 */
package unnamed

import android.app.Dialog
import unnamed.BrowserLauncher as LaunchUtils
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.activities.AppLanguageActivity
import com.aldator.ultraxcplayer.activities.AppVersionUpdateActivity
import com.aldator.ultraxcplayer.activities.CatchUpActivity
import com.aldator.ultraxcplayer.activities.Check123Activity
import com.aldator.ultraxcplayer.activities.ClearActivity
import com.aldator.ultraxcplayer.activities.CustomizationSettingActivity
import com.aldator.ultraxcplayer.activities.EPGSettingActivity
import com.aldator.ultraxcplayer.activities.EditProfileActivity
import com.aldator.ultraxcplayer.activities.GeneralSettingActivity
import com.aldator.ultraxcplayer.activities.NewSettingsActivity
import com.aldator.ultraxcplayer.activities.ParentalControlActivity
import com.aldator.ultraxcplayer.activities.PlayerSettingActivity
import com.aldator.ultraxcplayer.activities.ShowExternalPlayerListActivity
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity
import com.aldator.ultraxcplayer.activities.SpeedTestActivity
import com.aldator.ultraxcplayer.activities.StreamFormatActivity
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity
import com.aldator.ultraxcplayer.tmdb.activities.PersonCastInfoActivity

/**
 * Click listener shared by many screens; [kind] selects the action and [target]
 * is the object the action works on.
 */
class ActionClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Only branches 22 and 25 use the clicked view. Every other branch works only from target and
     * the preferences it reads.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as AppLanguageActivity).onBackPressedDispatcher.onBackPressed()
            1 -> {
                val activity = target as AppVersionUpdateActivity
                // A null version model or store URL does not skip the call; the URL falls back to
                // an empty string before openUrl is called.
                val storeUrl = activity.appVersionModel?.storeUrl ?: ""
                LaunchUtils.openUrl(activity, storeUrl)
            }
            2 -> {
                val holder = target as StreamViewHolder
                val model = holder.currentModel
                // A holder with no bound model ignores the click entirely.
                if (model != null) {
                    val type = holder.listType
                    val context = holder.context
                    // Archive lists always open catch-up with the stream id, whatever the model's
                    // streamType is.
                    if (type == "tv_archive") {
                        val intent = Intent(context, CatchUpActivity::class.java)
                        intent.putExtra("stream_id", model.streamId)
                        context.startActivity(intent)
                    } else {
                        // The holder's tag is passed on to playStream as the category id.
                        val categoryId = holder.tag
                        // Live and radio always play directly, whatever the login type. Any other
                        // streamType value falls through and the click does nothing.
                        when (model.streamType) {
                            "series" -> {
                                // The default "xtream code api" applies both when the key is
                                // absent and when sharedPreferences is null. Only a stored "xtream
                                // code m3u" value takes the direct-play path.
                                val loginType = AppPreferences.sharedPreferences
                                    ?.getString("login_type", "xtream code api") ?: "xtream code api"
                                // M3U logins play the stream directly instead of opening the detail screen
                                if (loginType == "xtream code m3u") {
                                    // Direct play needs both canProceed() and isUserFullLogin. A
                                    // missing flag, or missing preferences, counts as true. If
                                    // either check fails, the click does nothing.
                                    if (AppUtils.canProceed() &&
                                        (AppPreferences.sharedPreferences?.getBoolean("isUserFullLogin", true) ?: true)
                                    ) {
                                        LaunchUtils.playStream(context, model, categoryId, type)
                                    }
                                } else {
                                    val intent = Intent(context, ShowSeriesDetailActivity::class.java)
                                    intent.putExtra("type", type)
                                    intent.putExtra("model", model)
                                    context.startActivity(intent)
                                }
                            }
                            "movie" -> {
                                // Follows the series branch step by step; only the detail activity
                                // differs.
                                val loginType = AppPreferences.sharedPreferences
                                    ?.getString("login_type", "xtream code api") ?: "xtream code api"
                                // M3U logins play the stream directly instead of opening the detail screen
                                if (loginType == "xtream code m3u") {
                                    if (AppUtils.canProceed() &&
                                        (AppPreferences.sharedPreferences?.getBoolean("isUserFullLogin", true) ?: true)
                                    ) {
                                        LaunchUtils.playStream(context, model, categoryId, type)
                                    }
                                } else {
                                    val intent = Intent(context, ShowMovieDetailActivity::class.java)
                                    intent.putExtra("type", type)
                                    intent.putExtra("model", model)
                                    context.startActivity(intent)
                                }
                            }
                            "live", "radio" -> LaunchUtils.playStream(context, model, categoryId, type)
                        }
                    }
                }
            }
            3 -> {
                val defaultPackage = "com.aldator.ultraxcplayer"
                // If the key "pkgn" is missing, or the preferences are null, the default package
                // is used.
                val savedPackage =
                    AppPreferences.sharedPreferences?.getString("pkgn", defaultPackage) ?: defaultPackage
                // A saved value that is blank also falls back to the default. For example, "  " is
                // blank, so the default package is opened.
                val packageName = if (!savedPackage.isBlank()) savedPackage else defaultPackage
                LaunchUtils.openPlayStore(target as Check123Activity, packageName)
            }
            4 -> (target as ClearActivity).onBackPressedDispatcher.onBackPressed()
            5 -> {
                val holder = target as SearchFieldHolder
                val input = holder.searchInput
                // A null searchInput skips both the clearing and the onSearchCleared callback.
                if (input != null) {
                    input.text?.clear()
                    holder.onSearchCleared()
                }
            }
            6 -> (target as CustomizationSettingActivity).onBackPressedDispatcher.onBackPressed()
            7 -> (target as ScreenController).refresh()
            8 -> (target as EPGSettingActivity).onBackPressedDispatcher.onBackPressed()
            9 -> {
                val activity = target as EditProfileActivity
                // The flag is flipped first and then drives the UI. When it is true, the field
                // shows plain text with ic_eye; when it is false, the field is masked with
                // ic_eye_hide. Starting from false, the first click reveals the password.
                activity.isSaving = !activity.isSaving
                if (activity.isSaving) {
                    (activity.binding as EditProfileBinding).passwordField.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    (activity.binding as EditProfileBinding).eyeIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_eye)
                    )
                } else {
                    (activity.binding as EditProfileBinding).eyeIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_eye_hide)
                    )
                    (activity.binding as EditProfileBinding).passwordField.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }
            10 -> (target as GeneralSettingActivity).onBackPressedDispatcher.onBackPressed()
            // The target is cast to Function0 without checking its return type, and the result is
            // discarded.
            11 -> (target as Function0<*>).invoke()
            12 -> (target as DialogHolder).dismiss()
            13 -> (target as NewSettingsActivity).onBackPressedDispatcher.onBackPressed()
            14 -> (target as ParentalControlActivity).closeScreen()
            15 -> {
                val holder = target as PasswordFieldHolder
                val edit = holder.passwordView
                if (edit != null) {
                    // The caret position is read before the transformation is swapped and restored
                    // afterwards, so it stays where it was. A negative value, meaning no
                    // selection, is not restored.
                    val cursorPosition = edit.selectionEnd
                    // A masked field becomes plain by clearing the transformation, and any other
                    // state becomes masked. Unlike branch 9, this branch uses null rather than
                    // HideReturnsTransformationMethod.
                    if (edit.transformationMethod is PasswordTransformationMethod) {
                        edit.transformationMethod = null
                    } else {
                        edit.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        edit.setSelection(cursorPosition)
                    }
                    holder.onToggle()
                }
            }
            16 -> (target as PersonCastInfoActivity).onBackPressedDispatcher.onBackPressed()
            // The clicked view must be a CheckBox; its checked state is copied into the target.
            22 -> {
                (target as CheckBoxState).checked = (view as CheckBox).isChecked
            }
            23 -> (target as PlayerSettingActivity).onBackPressedDispatcher.onBackPressed()
            24 -> (target as ShowExternalPlayerListActivity).onBackPressedDispatcher.onBackPressed()
            // The clicked view itself is passed to the function.
            25 -> (target as UnaryFunction).invoke(view)
            26 -> (target as SpeedTestActivity).onBackPressedDispatcher.onBackPressed()
            27 -> (target as StreamFormatActivity).onBackPressedDispatcher.onBackPressed()
            else -> {
                // Every kind not listed above lands here, including 17 to 21 and all negative
                // values, so the target must be the live player activity.
                val activity = target as StreamLiveExoPlayerActivity
                // The category dialog opens only in category mode; otherwise onNotIdle() runs
                // instead.
                if (activity.isCategoryMode()) {
                    // An empty item list makes the click do nothing, and onNotIdle is not called
                    // either.
                    if (activity.items.isNotEmpty()) {
                        val items = activity.items
                        try {
                            val dialog = Dialog(activity)
                            dialog.window?.attributes?.windowAnimations =
                                R.style.DialogAnimationBottomToTop
                            // The title feature must be requested before setContentView; calling
                            // it afterwards throws an AndroidRuntimeException. The exception
                            // handler below would catch it.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.show_category_dialog)
                            // If the dialog has no window, it is never shown.
                            if (dialog.window != null) {
                                val imageView = dialog.findViewById<ImageView>(R.id.ivCancel)
                                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
                                recyclerView?.layoutManager = LinearLayoutManager(activity)
                                // The adapter receives the activity together with its current
                                // items list.
                                val adapter = CategoryAdapter(activity, items)
                                recyclerView?.adapter = adapter
                                // The cancel icon gets a DialogDismissListener holding this
                                // dialog.
                                imageView?.setOnClickListener(DialogDismissListener(dialog, 8))
                                // The dialog fills the screen, and the overlay colour behind the
                                // list acts as its backdrop.
                                dialog.window?.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                dialog.window?.setBackgroundDrawable(
                                    ColorDrawable(
                                        ContextCompat.getColor(activity, R.color.colorOverlay)
                                    )
                                )
                                dialog.show()
                            }
                        } catch (e: Exception) {
                            // Any failure while building the dialog is only printed; the click
                            // then ends without showing anything.
                            e.printStackTrace()
                        }
                    }
                } else {
                    activity.onNotIdle()
                }
            }
        }
    }
}
