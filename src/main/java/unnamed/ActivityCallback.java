/*
 * Adapts player-screen callbacks to one UnaryFunction: the kind given to a constructor picks the
 * branch that invoke runs on each call, and every branch returns Unit. Kind 26 passes the file
 * player's resume answer on to restoreWatchtime. The other kinds act on the live-stream activity:
 * they write progress or text into its view model's PlayerControls, show a short info message,
 * store an item list, or rebuild PlayerSession's pending stream list and choose a stream. The
 * argument's type depends on the kind, so a caller must pass a matching Boolean, Integer, String
 * or ArrayList.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.FileExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.PlayerSession;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ActivityCallback implements UnaryFunction {
    /**
     * Fixed for each instance. Values 0 to 6 and 26 have their own branches, and every other value
     * falls to the live-text branch.
     */
    public final int kind;
    public final StreamLiveExoPlayerActivity activity;

    /**
     * Use this for every kind except 26. Case 26 is the only branch that reads fileActivity; all
     * other branches dereference activity.
     */
    public ActivityCallback(StreamLiveExoPlayerActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
        this.fileActivity = null;
    }

    /** The local-file player's callbacks (kind 26: the resume prompt's answer). */
    public final FileExoPlayerActivity fileActivity;

    /**
     * Suited to kind 26 only, because every other branch dereferences activity, which this
     * constructor leaves null.
     */
    public ActivityCallback(FileExoPlayerActivity fileActivity, int i) {
        this.kind = i;
        this.activity = null;
        this.fileActivity = fileActivity;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final StreamLiveExoPlayerActivity activity = this.activity;
        switch (this.kind) {
            case 26: {
                // Resume is the dialog's button 2 (stored position), start over its button 1.
                new DispatchWrapper(fileActivity, 0).restoreWatchtime(Boolean.TRUE.equals(obj) ? 2 : 1);
                return unit;
            }
            case 0: {
                // Kind 0 expects an Integer progress value. Nothing is drawn while the controls or
                // their loading bar are absent.
                Integer progress = (Integer) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                PlayerControls playbackController = activity.getViewModel().playerState;
                if (playbackController != null) {
                    ProgressBar progressBar = playbackController.loadingProgress;
                    if (progressBar != null) {
                        progressBar.setProgress(progress.intValue());
                    }
                }
                return unit;
            }
            case 1: {
                ArrayList streams = (ArrayList) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                // Kind 1 replaces the pending list with a fresh one on every call, so items from
                // an earlier call never carry over.
                PlayerSession.pendingItemsB = new ArrayList();
                final StreamDataModel streamDataModel = PlayerSession.streamData;
                if (streamDataModel != null) {
                    // When a current stream is set, the received streams are queued. A null or
                    // empty list queues the current stream alone, so on this path the list is
                    // never left empty.
                    if (streams != null && !streams.isEmpty()) {
                        PlayerSession.pendingItemsB.addAll(streams);
                    } else {
                        PlayerSession.pendingItemsB.add(streamDataModel);
                    }
                    // selectStreamById is called for the current stream only when its getUrl_2
                    // flag is true. Otherwise only the queue changes.
                    if (streamDataModel.getUrl_2()) {
                        activity.selectStreamById(streamDataModel.getStreamId());
                    }
                } else {
                    PlayerSession.pendingItemsB.clear();
                    PlayerSession.pendingItemsB.addAll(streams);
                    // With no current stream, the last received item becomes current and is
                    // selected. For example, streams [A, B, C] make C current and select C's id.
                    // An empty list finishes the activity instead.
                    if (!PlayerSession.pendingItemsB.isEmpty()) {
                        StreamDataModel lastStream = CollectionsKt.last(PlayerSession.pendingItemsB);
                        PlayerSession.streamData = lastStream;
                        activity.selectStreamById(lastStream != null ? lastStream.getStreamId() : null);
                    } else {
                        activity.finish();
                    }
                }
                return unit;
            }
            case 2: {
                Integer num = (Integer) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                // Kind 2 expects a string resource id, which getString resolves before it is
                // shown.
                activity.getBinding().infoPanel.setText(activity.getString(num.intValue()));
                ViewUtils.setVisible(activity.getBinding().infoPanel, true);
                // The overlay text is taken away again 2000 ms after it is shown.
                activity.getPlayerHandler().postDelayed(() -> ViewUtils.setVisible(activity.getBinding().infoPanel, false), 2000L);
                return unit;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                // Kind 3 keeps the activity's previous items when the list is null or empty. The
                // speed label is shown exactly when no items arrived.
                if (arrayList != null && !arrayList.isEmpty()) {
                    activity.items = arrayList;
                }
                PlayerControls playbackController = activity.getViewModel().playerState;
                if (playbackController != null) {
                    TextView textView = playbackController.speedLabel;
                    if (textView != null) {
                        ViewUtils.setShown(textView, !(arrayList != null && !arrayList.isEmpty()));
                    }
                }
                return unit;
            }
            case 4: {
                // Kinds 4, 5 and 6 each write their String argument into one text view: speed,
                // subtitle or error. They skip silently when the controls or that view are absent.
                String str = (String) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                PlayerControls playbackController = activity.getViewModel().playerState;
                if (playbackController != null) {
                    TextView textView = playbackController.speedText;
                    if (textView != null) {
                        textView.setText(str);
                    }
                }
                return unit;
            }
            case 5: {
                String str = (String) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                PlayerControls playbackController = activity.getViewModel().playerState;
                if (playbackController != null) {
                    TextView textView = playbackController.subtitleText;
                    if (textView != null) {
                        textView.setText(str);
                    }
                }
                return unit;
            }
            case 6: {
                String str = (String) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                PlayerControls playbackController = activity.getViewModel().playerState;
                if (playbackController != null) {
                    TextView textView = playbackController.errorText;
                    if (textView != null) {
                        textView.setText(str);
                    }
                }
                return unit;
            }
            default: {
                // Any kind other than 0 to 6 and 26, for example 7, writes into the live text
                // view.
                String str = (String) obj;
                int initialFlag = StreamLiveExoPlayerActivity.INITIAL_FLAG;
                PlayerControls playbackController = activity.getViewModel().playerState;
                if (playbackController != null) {
                    TextView textView = playbackController.liveText;
                    if (textView != null) {
                        textView.setText(str);
                    }
                }
                return unit;
            }
        }
    }
}
