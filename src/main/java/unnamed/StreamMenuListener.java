/*
 * Handles clicks on a stream's popup menu. A click is handled in two stages: first its item id is
 * matched against positions in a list of external players, starting PlayExternalPlayerActivity on
 * a match, then a switch on menu resource ids casts, opens VLC or MX, edits favourites or
 * playlists, opens a recording dialog, deletes a recent-watch row or opens catch-up. Launch paths
 * are gated by AppUtils.canProceed() and the "isUserFullLogin" preference, and some cases dismiss
 * the PopupMenu after acting.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.google.android.gms.cast.framework.CastSession;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are untyped because each constructor stores different types in them. onMenuItemClick
 * casts them as the constructor taking the Ref.ObjectRef holders stores them, so only instances built
 * that way can handle clicks.
 */
public final class StreamMenuListener implements MenuItemClickListener {
    public Object favoriteCallback;
    public final Object streamModel;
    public final Object streamName;
    public final Object actions;
    public final Object menuData;
    public Object castData;
    public final Object menuCloser;
    public final Object context;

    @Override
    public void onMenuItemClick(MenuItem item) {
        Ref.ObjectRef playerHolder = (Ref.ObjectRef) this.menuData;
        StreamDataModel model = (StreamDataModel) this.streamModel;
        Context context = (Context) this.context;
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            // The holder's element is used as an ArrayList of ExternalPlayerModelClass; a null or
            // empty list skips this stage.
            if (playerHolder.element != null && !((Collection) playerHolder.element).isEmpty()) {
                // Item ids 0 to size-1 map to list positions, so id 2 picks the third player.
                for (int index = 0; index < ((Collection) playerHolder.element).size(); index++) {
                    if (item.getItemId() == index) {
                        Intent intent = new Intent(context, (Class<?>) PlayExternalPlayerActivity.class);
                        intent.putExtra("url", BrowserLauncher.getStreamUrl(model));
                        intent.putExtra("app_name", ((ExternalPlayerModelClass) ((ArrayList) playerHolder.element).get(index)).getAppName());
                        intent.putExtra("package_name", ((ExternalPlayerModelClass) ((ArrayList) playerHolder.element).get(index)).getPackageName());
                        if (AppUtils.canProceed()) {
                            SharedPreferences userFullLogin = AppPreferences.preferences;
                            // A missing preferences object or key counts as true, so the launch is
                            // blocked only when "isUserFullLogin" is stored as false.
                            if (userFullLogin != null ? userFullLogin.getBoolean("isUserFullLogin", true) : true) {
                                context.startActivity(intent);
                            }
                        }
                        // break leaves only the loop, so the switch below still runs with the same
                        // id and falls to default unless that id equals one of its R.id values.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopupMenu menuCloser = (PopupMenu) this.menuCloser;
        FavoriteCallback favoriteCallback = (FavoriteCallback) this.favoriteCallback;
        StreamActions actions = (StreamActions) this.actions;
        switch (item.getItemId()) {
            case R.id.play_with_cast:
                // castData must hold a Ref.ObjectRef whose element is a CastSession.
                CastStreamHelper.castStream(context, (CastSession) ((Ref.ObjectRef) this.castData).element, model);
                return;
            // The menu is dismissed whether or not the VLC launch passed its checks.
            case R.id.play_with_vlc:
                if (AppUtils.canProceed()) {
                    SharedPreferences userFullLogin = AppPreferences.preferences;
                    if (userFullLogin != null ? userFullLogin.getBoolean("isUserFullLogin", true) : true) {
                        BrowserLauncher.launchExternalPlayer(context, BrowserLauncher.getStreamUrl(model), "vlc");
                    }
                }
                menuCloser.dismiss();
                return;
            case R.id.remove_from_playlist: {
                // On confirmation the stream is toggled in "playlist" and mode 0 makes the
                // callback refresh; the menu is left open.
                ToggleCallback callback = new ToggleCallback(favoriteCallback, 0);
                actions.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                CommonUtils.showConfirmDialog(context, null, null, (Runnable) () -> actions.toggleFavourite(model, "playlist", callback), null, null, 112);
                return;
            }
            case R.id.play_with_mx:
                if (AppUtils.canProceed()) {
                    SharedPreferences userFullLogin2 = AppPreferences.preferences;
                    if (userFullLogin2 != null ? userFullLogin2.getBoolean("isUserFullLogin", true) : true) {
                        BrowserLauncher.launchExternalPlayer(context, BrowserLauncher.getStreamUrl(model), "mx");
                    }
                }
                menuCloser.dismiss();
                return;
            case R.id.favoirte: {
                actions.getClass();
                if (model != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(model);
                    int defaultValue = StreamDatabase.DEFAULT_VALUE;
                    // The stream is added as a one-item list under "favourite"; the returned flag
                    // sets the favourite state and picks the success or error toast.
                    boolean added = actions.streamDb.addAllStreamData(arrayList, "favourite", false);
                    ToastMaker toastMaker = actions.toastMaker;
                    if (added) {
                        favoriteCallback.setFavorite(true);
                        toastMaker.showSuccess(R.string.add_to_fav);
                    } else {
                        favoriteCallback.setFavorite(false);
                        toastMaker.showError(R.string.error_on_adding_fav);
                    }
                }
                StreamActions.resetCachedStreams(actions, model.getStreamType());
                menuCloser.dismiss();
                return;
            }
            case R.id.unfavorite:
                // Mode 1 passes the toggled state straight to setFavorite.
                actions.toggleFavourite(model, "favourite", new ToggleCallback(favoriteCallback, 1));
                StreamActions.resetCachedStreams(actions, model.getStreamType());
                menuCloser.dismiss();
                return;
            case R.id.add_to_playlist:
                actions.dialogManager.showAddToPlaylist(context, model);
                menuCloser.dismiss();
                return;
            case R.id.recording:
                Intrinsics.checkNotNullParameter(context, "context");
                try {
                    // When AppUtils.isTiramisuOrAbove() holds, POST_NOTIFICATIONS is requested
                    // with code 111 unless already granted; the request is asynchronous, so the
                    // dialog below does not wait for the answer.
                    if (AppUtils.isTiramisuOrAbove()) {
                        Activity findActivity = PermissionUtils.findActivity(context);
                        if (findActivity != null && ContextCompat.checkSelfPermission(findActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                            findActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 111);
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // A false result from PermissionUtils.requestPermissions ends the click with
                // nothing shown.
                if (PermissionUtils.requestPermissions(context)) {
                    SharedPreferences sharedPrefs = AppPreferences.preferences;
                    // A missing status becomes "", so only "processing" blocks a new recording and
                    // shows the info toast.
                    String recordingStatus = sharedPrefs != null ? sharedPrefs.getString("recording_current_status", "") : null;
                    if (recordingStatus == null) {
                        recordingStatus = "";
                    }
                    if (!recordingStatus.equals("processing")) {
                        Intrinsics.checkNotNullParameter(model, "model");
                        try {
                            Dialog dialog = new Dialog(context);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                if (layoutParams != null) {
                                    layoutParams.windowAnimations = R.style.DialogAnimationBottomToTop;
                                }
                            }
                            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested
                            // before setContentView.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.recording_confirmaton_dialog);
                            Button btnPositive = (Button) dialog.findViewById(R.id.buttonPositive);
                            Button btnNegative = (Button) dialog.findViewById(R.id.buttonNegative);
                            EditText durationInput = (EditText) dialog.findViewById(R.id.et_duration);
                            EditText etFileName = (EditText) dialog.findViewById(R.id.et_file_name);
                            btnPositive.setText(context.getString(R.string.start));
                            // RecordingStartListener gets both input fields, the model and the
                            // dialog to act on when Start is pressed.
                            btnPositive.setOnClickListener(new RecordingStartListener(etFileName, durationInput, context, model, dialog));
                            DialogDismissListener dialogDismissListener = new DialogDismissListener(dialog, 9);
                            btnNegative.setOnClickListener(dialogDismissListener);
                            btnPositive.setOnFocusChangeListener(new FocusHighlightListener(btnPositive, context, false));
                            btnNegative.setOnFocusChangeListener(new FocusHighlightListener(btnNegative, context, false));
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                // ColorDrawable(0) is fully transparent, so only the layout's own
                                // background shows.
                                window2.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialog.show();
                            return;
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            return;
                        }
                    }
                    actions.toastMaker.showInfo("Recording is already in progress");
                    return;
                }
                return;
            case R.id.delete:
                CommonUtils.showConfirmDialog(context, null, null, (Runnable) () -> removeFromList(actions, model, favoriteCallback), null, null, 112);
                return;
            case R.id.catchup:
                // Catch-up always receives the stream id, even for series entries.
                context.startActivity(new Intent(context, (Class<?>) CatchUpActivity.class).putExtra("stream_id", model.getStreamId()));
                return;
            default:
                return;
        }
    }

    /**
     * The arguments land in fields in an order unlike their names, for example assetId in menuData
     * and onSupportAction in castData.
     */
    public StreamMenuListener(String imageType, String assetId, ArrayList episodeNumber, String params, String onItemClick, String onItemSide, String onOptionAction, MoreFeatureClickHandler onSupportAction) {
        this.streamName = imageType;
        this.menuData = assetId;
        this.favoriteCallback = episodeNumber;
        this.context = params;
        this.streamModel = onItemClick;
        this.menuCloser = onItemSide;
        this.actions = onOptionAction;
        this.castData = onSupportAction;
    }

    /**
     * The menu's delete (recent-watch lists and the category -4 list): once confirmed, the stream's
     * recent-watch row goes and the row is told it left the list it is shown in.
     */
    private void removeFromList(StreamActions actions, StreamDataModel model, FavoriteCallback favoriteCallback) {
        // Series rows are found by series id under type "series"; other rows by stream id under
        // streamName as the type.
        boolean series = "series".equals(model.getStreamType());
        String id = series ? model.getSeriesId() : model.getStreamId();
        // The callback refreshes only when at least one row was deleted.
        if (actions.recentWatchDb.deleteRecentWatch(id, series ? "series" : (String) this.streamName) > 0) {
            favoriteCallback.refresh();
        }
    }

    /**
     * The first holder goes to menuData, which onMenuItemClick reads as the external-player list;
     * the second goes to castData for the cast case.
     */
    public StreamMenuListener(Ref.ObjectRef castSessionHolder, Context context, StreamDataModel streamDataModel, PopupMenu menuCloser, StreamActions streamActions, FavoriteCallback favoriteCallback, Ref.ObjectRef castSessionHolder2, String str) {
        this.menuData = castSessionHolder;
        this.context = context;
        this.streamModel = streamDataModel;
        this.menuCloser = menuCloser;
        this.actions = streamActions;
        this.favoriteCallback = favoriteCallback;
        this.castData = castSessionHolder2;
        this.streamName = str;
    }
}
