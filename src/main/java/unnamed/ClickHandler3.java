/*
 * Dispatches a click to one of many unrelated actions chosen by the type code given to the
 * constructor. The target and argument are cast to whatever each branch expects, so whoever
 * creates the handler must pair each code with matching objects, or the click fails with a
 * ClassCastException. The actions cover catch-up playback, category selection and search toggling,
 * confirm dialogs, closing the app, opening a messenger channel or a store page, permission
 * settings, saving the EPG URL and user agent, stream selection, settings navigation, and starting
 * a speed test. Several branches read or write the shared AppPreferences prefs and editor, and
 * they skip that step when these are null. Branches 4–7, 9 and 10 dismiss their dialog argument
 * after acting, while branch 8 dismisses it first.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AboutActivity;
import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.activities.AppLanguageActivity;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity;
import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.activities.CategoryActivity;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.CustomizationSettingActivity;
import com.aldator.ultraxcplayer.activities.EPGSettingActivity;
import com.aldator.ultraxcplayer.activities.GeneralSettingActivity;
import com.aldator.ultraxcplayer.activities.NewSettingsActivity;
import com.aldator.ultraxcplayer.activities.OtherAppActivity;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.PlayerSelectionActivity;
import com.aldator.ultraxcplayer.activities.PlayerSettingActivity;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;
import com.aldator.ultraxcplayer.activities.StreamFormatActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import com.aldator.ultraxcplayer.activities.TimeFormatActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.DrawerModel;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.ProfileFragmentModel;
import com.aldator.ultraxcplayer.models.StaticItemModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;
import com.aldator.ultraxcplayer.subs.SubActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

import kotlin.text.StringsKt;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0–18 have their own cases, and any other value runs the
     * speed-test default branch.
     */
    public final int type;
    /**
     * The main object the branch works on, such as an adapter, activity, binding or dialog, cast
     * to the type that branch needs.
     */
    public final Object target;
    /**
     * The second object, usually the clicked model item or the Dialog to dismiss after the action.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so a wrong pairing only shows up as a cast
     * failure when the view is clicked.
     */
    public ClickHandler3(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Only case 14 reads this flag, as its "same stream" result. It starts true and becomes
        // false when the stream numbers differ.
        boolean z = true;
        switch (this.type) {
            // Catch-up playback builds the stream URL from the EPG listing and the activity's
            // stream id. An empty URL means nothing is launched.
            case 0: {
                ChildCounterHolder childCounterHolder = (ChildCounterHolder) ((EpisodeAdapter) this.target).holder;
                EpgListing epgListing = (EpgListing) this.argument;
                CatchUpActivity catchUpActivity = (CatchUpActivity) childCounterHolder.activity;
                String url = BrowserLauncher.buildCatchUpUrl(epgListing, catchUpActivity.streamId);
                if (url.length() > 0) {
                    // Holds the decoded title. It stays empty if Base64 decoding throws, so
                    // playback still starts, just without a usable title.
                    String str4 = "";
                    String str = epgListing.getTitle();
                    if (str == null) {
                        str = str4;
                    }
                    try {
                        // Flag 0 is Base64.DEFAULT, and the decoded bytes are read as UTF-8.
                        byte[] decode = Base64.decode(str, 0);
                        Charset charset = StandardCharsets.UTF_8;
                        str4 = new String(decode, charset);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The chosen player name falls back to "Native Player" when prefs are null or
                    // the stored value is null.
                    SharedPreferences prefs = AppPreferences.prefs;
                    String str3 = null;
                    if (prefs != null) {
                        str3 = prefs.getString("catchup_player_name", "Native Player");
                    }
                    if (str3 == null) {
                        str3 = "Native Player";
                    }
                    // "Default Player" and "Native Player" both open StreamExoPlayerActivity with
                    // type and action "timeshift". They differ only in the player_type extra:
                    // "Default Player" versus "Exo Player".
                    if (str3.equals("Default Player")) {
                        Intent intent = new Intent(catchUpActivity, StreamExoPlayerActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", str4);
                        intent.putExtra("player_type", "Default Player");
                        intent.putExtra("type", "timeshift");
                        intent.setAction("timeshift");
                        catchUpActivity.startActivity(intent);
                        return;
                    } else if (str3.equals("Native Player")) {
                        Intent intent = new Intent(catchUpActivity, StreamExoPlayerActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("player_type", "Exo Player");
                        intent.putExtra("title", str4);
                        intent.putExtra("type", "timeshift");
                        intent.setAction("timeshift");
                        catchUpActivity.startActivity(intent);
                        return;
                    } else {
                        Intent externalIntent = new Intent(catchUpActivity, PlayExternalPlayerActivity.class);
                        SharedPreferences packagePrefs = AppPreferences.prefs;
                        String packageName = null;
                        if (packagePrefs != null) {
                            packageName = packagePrefs.getString("catchup_player_package_name", "Native Player");
                        }
                        if (packageName == null) {
                            packageName = "Native Player";
                        }
                        externalIntent.putExtra("package_name", packageName);
                        SharedPreferences namePrefs = AppPreferences.prefs;
                        String str2 = null;
                        if (namePrefs != null) {
                            str2 = namePrefs.getString("catchup_player_name", "Native Player");
                        }
                        if (str2 == null) {
                            str2 = "Native Player";
                        }
                        externalIntent.putExtra("app_name", str2);
                        externalIntent.putExtra("url", url);
                        catchUpActivity.startActivity(externalIntent);
                        return;
                    }
                }
                // Reached only when the catch-up URL is empty.
                return;
            }
            case 1: {
                CategoryListAdapter categoryAdapter = (CategoryListAdapter) this.target;
                CategoryModel categoryModel = (CategoryModel) this.argument;
                // The selection is stored before the listener is told, and notifyDataSetChanged
                // rebinds every row afterwards so the rows can reflect the new selection.
                categoryAdapter.selectedCategory = categoryModel;
                categoryAdapter.listener.onCategorySelected(categoryModel);
                categoryAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                CategoryActivity categoryActivity = (CategoryActivity) this.target;
                SearchBinding searchBinding = (SearchBinding) this.argument;
                // When unusedFlag is true the search bar is open. This click clears the flag,
                // hides the keyboard and moves focus back to the search icon. Otherwise it sets
                // the flag, switches the icon to cancel, and clears, shows and focuses the text
                // field.
                if (categoryActivity.unusedFlag) {
                    categoryActivity.unusedFlag = !categoryActivity.unusedFlag;
                    AppUtils.hideKeyboard(categoryActivity, view);
                    ImageView ivSearch = searchBinding.ivSearch;
                    ivSearch.requestFocus();
                    ivSearch.requestFocusFromTouch();
                    ivSearch.setImageDrawable(ContextCompat.getDrawable(categoryActivity, R.drawable.ic_search));
                } else {
                    categoryActivity.unusedFlag = !categoryActivity.unusedFlag;
                    ImageView ivSearch = searchBinding.ivSearch;
                    ivSearch.setImageDrawable(ContextCompat.getDrawable(categoryActivity, R.drawable.ic_cancel));
                    // Lets D-pad "down" from the icon reach the text field that this path opens.
                    ivSearch.setNextFocusDownId(R.id.etSearchText);
                    EditText etSearchText = searchBinding.etSearchText;
                    etSearchText.setText("");
                    etSearchText.setVisibility(View.VISIBLE);
                    etSearchText.setFocusable(true);
                    etSearchText.requestFocus();
                    etSearchText.requestFocusFromTouch();
                }
                // Runs after both paths, so the app bar's visibility always matches the flag's new
                // value.
                ViewUtils.setViewVisible(searchBinding.rlSearchAppbar, categoryActivity.unusedFlag);
                return;
            }
            case 3: {
                ClearActivity clearActivity = (ClearActivity) ((ItemAdapter) this.target).callback;
                ProfileFragmentModel profileFragmentModel = (ProfileFragmentModel) this.argument;
                String str9 = "";
                // Shows a confirm dialog whose confirm action is a MoreFeatureClickHandler of type
                // 6, given the clicked profile model and the activity. The last argument is passed
                // through as is.
                CommonUtils.showConfirmDialog(clearActivity, str9, null, new MoreFeatureClickHandler(6, profileFragmentModel, clearActivity), null, null, 112);
                return;
            }
            case 4:
                // The app is closed first and the dialog is dismissed afterwards.
                AppUtils.closeApp((Context) this.target);
                ((Dialog) this.argument).dismiss();
                return;
            case 5: {
                TelegramHolder telegramHolder = (TelegramHolder) this.target;
                // A null holder skips straight to dismissing the dialog.
                if (telegramHolder != null) {
                    Context context = (Context) telegramHolder.context;
                    // If the messenger app is installed, its channel link comes from the
                    // "telegram" preference. The built-in default is used when prefs are null or
                    // the value is null or empty.
                    if (telegramHolder.installed) {
                        SharedPreferences prefs = AppPreferences.prefs;
                        String str2 = "https://t.me/examplechannel";
                        String str3 = null;
                        if (prefs != null) {
                            str3 = prefs.getString("telegram", "https://t.me/examplechannel");
                        }
                        if (str3 == null) {
                            str3 = "https://t.me/examplechannel";
                        }
                        if (str3.length() != 0) {
                            str2 = str3;
                        }
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Ties the VIEW intent to the messenger package. If that app cannot
                            // handle it, startActivity throws, and the exception is only printed.
                            intent.setPackage("org.telegram.messenger");
                            intent.setData(Uri.parse(str2));
                            context.startActivity(intent);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    } else {
                        // Without the app installed, BrowserLauncher.launch opens the link
                        // instead.
                        BrowserLauncher.launch(context, false);
                    }
                }
                ((Dialog) this.argument).dismiss();
                return;
            }
            case 6:
                ((MultiRoleHandler) this.target).onParentalControlCheck();
                ((Dialog) this.argument).dismiss();
                return;
            case 7: {
                MainActivity mainActivity = (MainActivity) this.target;
                String packageName = mainActivity.getPackageName();
                try {
                    // Opens the store details page for this app's own package id. If no activity
                    // can handle it, the device_not_supported message is shown as a toast, unless
                    // the string is empty.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
                } catch (Exception e3) {
                    e3.printStackTrace();
                    String str = mainActivity.getString(R.string.device_not_supported);
                    if (!(str == null || str.length() == 0)) {
                        int toastLength = AppConfig.toastLength;
                        AppActivity instance = AppActivity.instance;
                        ToastHelper.showToast(3000, 3, str);
                    }
                }
                ((Dialog) this.argument).dismiss();
                return;
            }
            case 8: {
                ((Dialog) this.target).dismiss();
                Activity activity = (Activity) this.argument;
                activity.finishAffinity();
                // finishAffinity closes the task's activities, and finishAndRemoveTask also drops
                // the task from recents before the process is killed.
                activity.finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 9: {
                BackUpActivity backUpActivity = (BackUpActivity) this.target;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", backUpActivity.getPackageName(), null));
                    // Opens the system app-details screen for this package with request code 200,
                    // so the result returns to BackUpActivity's onActivityResult. The
                    // grant_the_permission toast then tells the user what to do there.
                    backUpActivity.startActivityForResult(intent, 200);
                    String str = backUpActivity.getString(R.string.grant_the_permission);
                    if (!(str == null || str.length() == 0)) {
                        int toastLength = AppConfig.toastLength;
                        LiveCache.makeToast(backUpActivity, 3000, 2, str).show();
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                ((Dialog) this.argument).dismiss();
                return;
            }
            case 10:
                ((DialogActionCallback) this.target).onAction();
                ((Dialog) this.argument).dismiss();
                return;
            case 11: {
                int marker = EPGSettingActivity.zeroValue;
                EditText etUrl = ((EpgSettingBinding) this.target).etUrl;
                String obj2 = etUrl.getText().toString();
                // An empty field shows the "required" error and saves nothing.
                boolean isEmpty = obj2.length() == 0;
                EPGSettingActivity ePGSettingActivity2 = (EPGSettingActivity) this.argument;
                if (isEmpty) {
                    etUrl.setError(ePGSettingActivity2.getString(R.string.required));
                } else {
                    String str10 = "http";
                    if (StringsKt.startsWith(obj2, str10, false)) {
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            // Saved under "epg_url". The success toast is shown even when the
                            // editor is null and nothing was stored.
                            editor.putString("epg_url", obj2);
                            editor.apply();
                        }
                        String string = ePGSettingActivity2.getString(R.string.save_successfully);
                        if (!(string == null || string.length() == 0)) {
                            int toastLength = AppConfig.toastLength;
                            AppActivity instance = AppActivity.instance;
                            ToastHelper.showToast(3000, 1, string);
                        }
                    } else {
                        String string2 = ePGSettingActivity2.getString(R.string.url_not_valid);
                        if (!(string2 == null || string2.length() == 0)) {
                            int toastLength = AppConfig.toastLength;
                            AppActivity instance = AppActivity.instance;
                            ToastHelper.showToast(3000, 3, string2);
                        }
                    }
                }
                return;
            }
            case 12: {
                MixedListAdapter externalPlayerAdapter = (MixedListAdapter) this.target;
                // The adapter's extra field carries the sink and its owner field carries the
                // PackageManager used to load each app's label.
                StringPairSink stringPairSink = (StringPairSink) externalPlayerAdapter.extra;
                PackageManager packageManager = (PackageManager) externalPlayerAdapter.owner;
                ApplicationInfo applicationInfo = (ApplicationInfo) this.argument;
                // Reports the tapped app's visible label and package name, for example a label
                // plus "org.example.player".
                stringPairSink.setProperty(applicationInfo.loadLabel(packageManager).toString(), applicationInfo.packageName);
                return;
            }
            case 13: {
                int marker = GeneralSettingActivity.STABLE;
                GeneralSettingActivity generalSettingActivity = (GeneralSettingActivity) this.target;
                // The keyboard is hidden before validation, so an error is shown with the keyboard
                // closed.
                AppUtils.hideKeyboard(generalSettingActivity, view);
                EditText etUserAgent = ((GeneralSettingBinding) this.argument).etUserAgent;
                String userAgent = etUserAgent.getText().toString();
                // Only an empty string is rejected. Whitespace is not trimmed, so " " is saved as
                // the user agent.
                if (userAgent.length() == 0) {
                    etUserAgent.setError(generalSettingActivity.getString(R.string.required));
                    etUserAgent.requestFocus();
                } else {
                    SharedPreferences.Editor editor2 = AppPreferences.editor;
                    if (editor2 != null) {
                        // Stored under "userAgent". The Refreshed toast appears even if the editor
                        // was null.
                        editor2.putString("userAgent", userAgent);
                        editor2.apply();
                    }
                    String refreshed = generalSettingActivity.getString(R.string.Refreshed);
                    if (!(refreshed == null || refreshed.length() == 0)) {
                        int toastLength = AppConfig.toastLength;
                        AppActivity instance = AppActivity.instance;
                        ToastHelper.showToast(3000, 1, refreshed);
                    }
                }
                return;
            }
            case 14: {
                StreamListAdapter streamListAdapter = (StreamListAdapter) this.target;
                androidx.fragment.app.Fragment listener = streamListAdapter.listener;
                int currentNum = streamListAdapter.currentNum;
                StreamDataModel streamDataModel = (StreamDataModel) this.argument;
                // z tells the listener whether the tapped stream is the current one. For example,
                // currentNum 5 and tapped num 5 gives true, while tapped num 6 gives false.
                if (currentNum != streamDataModel.getNum()) {
                    z = false;
                }
                ((StreamSelectionListener) listener).onStreamSelected(streamDataModel, z);
                return;
            }
            case 15: {
                FragmentCatBinding fragmentCatBinding = (FragmentCatBinding) this.target;
                // Clearing resets the text, re-runs the filter with an empty query so the full
                // list returns, then hides the clear button.
                fragmentCatBinding.etSearch.setText("");
                ((MediaListFragment) this.argument).filterItems("");
                ViewUtils.setVisible(fragmentCatBinding.clearButton, false);
                return;
            }
            case 16: {
                MediaListFragment mediaListFragment = ((FragmentHolder) this.target).fragment;
                CategoryModel categoryModel = (CategoryModel) this.argument;
                // The fragment's type is stamped onto the category so the next screen knows which
                // kind of content it holds.
                categoryModel.setCategoryType(mediaListFragment.type);
                Bundle bundle = new Bundle();
                bundle.putParcelable("model", categoryModel);
                Intent intent2 = new Intent(mediaListFragment.getContext(), StreamFragmentActivity.class);
                intent2.putExtra("model", categoryModel);
                // putExtras merges the bundle into the intent's extras, so "model" is written
                // twice with the same object.
                intent2.putExtras(bundle);
                mediaListFragment.startActivity(intent2);
                return;
            }
            case 17: {
                // In this case the adapter's callback must be an AboutActivity, because the drawer
                // item id is forwarded to its navigation handler.
                Object callback = ((ItemAdapter) this.target).callback;
                DrawerModel drawerModel = (DrawerModel) this.argument;
                ((AboutActivity) callback).onNavigationItemClick(drawerModel.getDId());
                return;
            }
            case 18: {
                EpgCallback epgCallback = (EpgCallback) ((ItemAdapter) this.target).callback;
                MoreFeatureType itemId = ((StaticItemModel) this.argument).getItemId();
                int marker = NewSettingsActivity.defaultCode;
                // The callback's activity is used both as the Context for each Intent and as the
                // one that starts it.
                Activity newSettingsActivity = (Activity) epgCallback.activity;
                Intent intent3;
                // Dispatch depends on the enum's declaration order; reordering MoreFeatureType
                // changes which screen opens. Ordinals 26 and others do nothing.
                switch (itemId.ordinal()) {
                    case 10:
                        intent3 = new Intent(newSettingsActivity, GeneralSettingActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 11:
                        intent3 = new Intent(newSettingsActivity, CustomizationSettingActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 12:
                        intent3 = new Intent(newSettingsActivity, EPGSettingActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 13:
                        intent3 = new Intent(newSettingsActivity, StreamFormatActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 14:
                        intent3 = new Intent(newSettingsActivity, TimeFormatActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 15:
                        intent3 = new Intent(newSettingsActivity, ParentalControlActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 16:
                        intent3 = new Intent(newSettingsActivity, AddedExternalPlayerActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 17:
                        intent3 = new Intent(newSettingsActivity, PlayerSelectionActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 18:
                        intent3 = new Intent(newSettingsActivity, PlayerSettingActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 19:
                        intent3 = new Intent(newSettingsActivity, AppLanguageActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 20:
                        intent3 = new Intent(newSettingsActivity, SpeedTestActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 21:
                        // BackUpActivity is the only target given an action here: "BackUp".
                        intent3 = new Intent(newSettingsActivity, BackUpActivity.class).setAction("BackUp");
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 22:
                        intent3 = new Intent(newSettingsActivity, ClearActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 23:
                        newSettingsActivity.startActivity(new Intent(newSettingsActivity, SubActivity.class));
                        return;
                    case 24:
                        intent3 = new Intent(newSettingsActivity, AboutActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 25:
                        intent3 = new Intent(newSettingsActivity, AppUpdateActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    case 27:
                        // Ordinal 27 uses the same BrowserLauncher.launch(…, false) call as the
                        // not-installed path in case 5.
                        BrowserLauncher.launch(newSettingsActivity, false);
                        return;
                    case 28:
                        intent3 = new Intent(newSettingsActivity, OtherAppActivity.class);
                        newSettingsActivity.startActivity(intent3);
                        return;
                    default:
                        return;
                }
            }
            // Any type code not listed above runs the speed test.
            default: {
                int i2 = SpeedTestActivity.STATE_IDLE;
                ((SpeedTestBinding) this.target).btnStart.setEnabled(false);
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) this.argument;
                try {
                    // One SpeedTestThread is created and started per activity. Later clicks reuse
                    // it rather than starting another.
                    if (speedTestActivity.speedTestThread == null) {
                        speedTestActivity.speedTestThread = new SpeedTestThread();
                        speedTestActivity.speedTestThread.start();
                    }
                    ((SpeedTestBinding) speedTestActivity.getBinding()).layoutResult.setVisibility(View.VISIBLE);
                    // "#.##" prints at most two decimals and drops trailing zeros, so 3.14159
                    // becomes "3.14" and 2.5 stays "2.5".
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    // The measurement work runs on a new thread as ErrorRunnable type 13, given
                    // the activity and the formatter.
                    new Thread(new ErrorRunnable(13, speedTestActivity, decimalFormat)).start();
                } catch (Exception e5) {
                    e5.printStackTrace();
                    String message = e5.getMessage();
                    // A failure's message is shown as a toast only if it is non-empty. The start
                    // button stays disabled in that case.
                    if (!(message == null || message.length() == 0)) {
                        int toastLength = AppConfig.toastLength;
                        LiveCache.makeToast(speedTestActivity, 3000, 3, message).show();
                    }
                }
                return;
            }
        }
    }
}
