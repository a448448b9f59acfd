/*
 * Handles long clicks on several kinds of list rows, picking the behavior from kind and reading
 * the row's context from data and extra. Kinds 0 and 1 build a popup menu of playback choices:
 * menu item 2 shows only with a connected cast session, stored external players are appended, and
 * the menu appears only when at least one such option exists. Kind 2 opens a dialog describing a
 * folder, and any other kind hands off to the stream menu of the row's adapter. Every branch
 * returns true, so the click is consumed.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import kotlin.jvm.internal.Ref;

public final class MenuLongClickListener implements View.OnLongClickListener {

    /**
     * Selects the branch in onLongClick: 0 for a catch-up listing, 1 for an episode, 2 for a
     * folder, anything else for a channel row.
     */
    public final int kind;
    /**
     * Row context whose type depends on kind: EpisodeAdapter, EpisodeViewHolder, FolderAdapter or
     * ChannelViewHolder.
     */
    public final Object data;
    /**
     * The clicked item: EpgListing, EpisodeSeasonModel, FolderModel or StreamDataModel, matching
     * kind.
     */
    public final Parcelable extra;

    public MenuLongClickListener(Object data, Parcelable extra, int type) {
        this.kind = type;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object data = this.data;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(view);
                StreamActions streamActions = (StreamActions) ((EpisodeAdapter) data).actions;
                streamActions.getClass();
                // The adapter's activity must be a CatchUpActivity here; any other type fails the
                // cast.
                CatchUpActivity context = (CatchUpActivity) ((EpisodeAdapter) data).activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // For this kind, the adapter's payload is the stream id string.
                String streamId = (String) ((EpisodeAdapter) data).payload;
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                PopupMenu dismissCallback = new PopupMenu(context, view);
                dismissCallback.inflate(R.menu.menu_only_vls_mx);
                // Holds the cast session found here, so the click listener can read it.
                Ref.ObjectRef castSessionHolder = new Ref.ObjectRef();
                // Counts the reasons to show the menu: a connected cast session and external players.
                int optionCount = 0;
                try {
                    Session currentCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                    castSessionHolder.element = currentCastSession;
                    Session currentCastSession2 = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                    castSessionHolder.element = currentCastSession2;
                    if (currentCastSession2 != null && currentCastSession2.isConnected()) {
                        optionCount = 1;
                    } else {
                        optionCount = 0;
                    }
                    // Item 2 of the inflated menu stays visible only when the session exists and
                    // is connected.
                    dismissCallback.getMenu().getItem(2).setVisible(optionCount != 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    Exception e2 = e;
                    Log.e("df", "" + e2);
                }

                // Each stored external player becomes a menu entry, but the count rises by one for
                // the whole list, not once per player.
                ArrayList externalPlayers = new ExternalPlayerDataBase(context).getExternalPlayers();
                if (!externalPlayers.isEmpty()) {
                    optionCount++;
                    StreamActions.addExternalPlayers(dismissCallback, externalPlayers);
                }

                final ExternalPlayerMenuListener playerListener = new ExternalPlayerMenuListener(externalPlayers, context, (EpgListing) this.extra, streamId, dismissCallback, castSessionHolder);
                dismissCallback.setOnMenuItemClickListener(item -> {
                    playerListener.onMenuItemClick(item);
                    return true;
                });

                // With no connected session and no external players, nothing is shown, yet the
                // click is still consumed.
                if (optionCount > 0) {
                    dismissCallback.show();
                }

                return true;

            case 1:
                Intrinsics.checkNotNull(view);
                EpisodeAdapter episodeAdapter = ((EpisodeViewHolder) data).episodeAdapter;
                // For episodes, the adapter's payload is a list of strings; one is picked at
                // random and passed to the click listener, or "" when the list is null or empty.
                ArrayList arrayList = (ArrayList) episodeAdapter.payload;
                String randomString;
                if (arrayList != null && !arrayList.isEmpty()) {
                    ArrayList titles = (ArrayList) episodeAdapter.payload;
                    // nextInt(size) yields 0..size-1; with 3 titles the index is 0, 1 or 2.
                    randomString = titles != null ? (String) titles.get(new Random().nextInt(titles.size())) : null;
                } else {
                    randomString = "";
                }
                // The menu is built only when AppUtils.canProceed allows it and the full-login
                // flag is true, or when preferences are not loaded yet; the flag counts as true
                // when it is absent.
                if (AppUtils.canProceed()) {
                    SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                    if (sharedPreferences == null || sharedPreferences.getBoolean("isUserFullLogin", true)) {
                        StreamActions streamActions2 = (StreamActions) episodeAdapter.actions;
                        streamActions2.getClass();
                        BaseBindingActivity context2 = (BaseBindingActivity) episodeAdapter.activity;
                        Intrinsics.checkNotNullParameter(context2, "context");
                        PopupMenu dismissCallback2 = new PopupMenu(context2, view);
                        dismissCallback2.inflate(R.menu.menu_only_vls_mx);
                        Ref.ObjectRef castSessionHolder2 = new Ref.ObjectRef();
                        int optionCount2 = 0;
                        try {
                            Session currentCastSession3 = CastContext.getSharedInstance(context2).getSessionManager().getCurrentCastSession();
                            castSessionHolder2.element = currentCastSession3;
                            if (currentCastSession3 != null && currentCastSession3.isConnected()) {
                                optionCount2 = 1;
                            } else {
                                optionCount2 = 0;
                            }
                            // Same visibility rule as kind 0, but with a single session lookup.
                            dismissCallback2.getMenu().getItem(2).setVisible(optionCount2 != 0);
                        } catch (Exception e3) {
                            // The failure is only printed, and the menu is still built.
                            e3.printStackTrace();
                        }

                        ArrayList externalPlayers2 = new ExternalPlayerDataBase(context2).getExternalPlayers();
                        if (!externalPlayers2.isEmpty()) {
                            optionCount2++;
                            StreamActions.addExternalPlayers(dismissCallback2, externalPlayers2);
                        }

                        // Unlike the kind 0 listener, this one also receives the stream actions
                        // and the random string.
                        final ExternalPlayerMenuListener2 episodeListener = new ExternalPlayerMenuListener2(externalPlayers2, context2, (EpisodeSeasonModel) this.extra, dismissCallback2, streamActions2, castSessionHolder2, randomString);
                        dismissCallback2.setOnMenuItemClickListener(item -> {
                            episodeListener.onMenuItemClick(item);
                            return true;
                        });

                        if (optionCount2 > 0) {
                            dismissCallback2.show();
                        }

                        return true;
                    }
                }
                // A blocked menu still consumes the click.
                return true;

            case 2:
                FolderAdapter folderAdapter = (FolderAdapter) data;
                FolderModel folder = (FolderModel) this.extra;
                try {
                    ContextWrapper context3 = folderAdapter.context;
                    // Without a context no dialog can be built, so the click is consumed with
                    // nothing shown.
                    if (context3 == null) {
                        return true;
                    }

                    Dialog dialog = new Dialog(context3);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            // Applies the DialogAnimationBottomToTop window animation style.
                            attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                        }
                    }

                    // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.folder_info_alert);
                    // Touches outside the dialog do not dismiss it.
                    dialog.setCanceledOnTouchOutside(false);
                    if (dialog.getWindow() == null) {
                        return true;
                    }

                    TextView textView = dialog.findViewById(R.id.tv_folder_name);
                    TextView textView2 = dialog.findViewById(R.id.tv_path);
                    TextView textView3 = dialog.findViewById(R.id.tv_size);
                    TextView textView4 = dialog.findViewById(R.id.tv_count);
                    TextView textView5 = dialog.findViewById(R.id.tv_folder_time);
                    Button button = dialog.findViewById(R.id.btnOk);
                    textView2.setText(folder.getFolderPath());
                    textView.setText(folder.getFolderName());
                    textView4.setText(folder.getTotalItem() + " Media files");
                    // The size is computed from the folder on disk and shown twice: formatted,
                    // then as the raw byte count in parentheses.
                    long jCalculateSize = DurationFactory.calculateSize(new File(folder.getFolderPath()));
                    textView3.setText(DurationFactory.formatSize(jCalculateSize) + " (" + jCalculateSize + " bytes)");
                    textView5.setText(DurationFactory.formatModified(folder.getFolderPath()));
                    button.setOnClickListener(new DialogDismissListener(dialog, 11));

                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // A transparent window background, so only the layout's own background
                        // shows.
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }

                    dialog.show();
                } catch (Exception e4) {
                    // Any failure while building the dialog is printed, and the click is still
                    // consumed.
                    e4.printStackTrace();
                }
                return true;

            default:
                Intrinsics.checkNotNull(view);
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) data;
                channelViewHolder.getClass();
                StreamDataModel streamDataModel = (StreamDataModel) this.extra;
                String categoryId = streamDataModel.getCategoryId();
                // Category "-3" is passed as "favourite", "-4" as "recent_watch_movie", and any
                // other id as "live".
                String str = Intrinsics.areEqual(categoryId, "-3") ? "favourite" : Intrinsics.areEqual(categoryId, "-4") ? "recent_watch_movie" : "live";
                StreamListAdapter streamListAdapter = channelViewHolder.owner;
                // The callback gets the view holder, the adapter and the stream.
                streamListAdapter.streamActions.showStreamMenu(streamListAdapter.context, view, streamDataModel, str, new ChannelFavoriteCallback(channelViewHolder, streamListAdapter, streamDataModel));
                return true;
        }
    }
}
