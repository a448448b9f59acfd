/*
 * One callback object implements several listener interfaces, and each method casts target to the
 * type it needs. The kind field picks the branch where a method has more than one. Activity
 * results reload users or recordings, and decoder buffers go back to an Opus or VPX decoder.
 * Pull-to-refresh reloads categories, cast state toggles the route button, menu items map to edit
 * or delete, and a SQLite helper gets built. Finished tasks either report Crashlytics delivery or
 * release a latch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.opus.OpusDecoder;
import androidx.media3.decoder.vp9.VpxDecoder;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements ActivityResultListener, CastStateListener, SupportSQLiteOpenHelper.Factory, BufferReleaser, MenuItemClickListener, Continuation, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Chooses the branch inside onResult, release and then; the other methods ignore it.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match the cast in whichever method runs,
     * or a ClassCastException follows.
     */
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Kind 1 serves MultiUserActivity; every other kind treats target as a RecordingActivity.
        switch (this.kind) {
            case 1: {
                int defaultValue = MultiUserActivity.defaultValue;
                // -1 is Activity.RESULT_OK, so a cancelled result leaves the screen unchanged.
                if (result.getResultCode() == -1) {
                    ((MultiUserActivity) target).reload();
                }
                return;
            }
            default: {
                int defaultValue = RecordingActivity.DEFAULT_MODE;
                if (result.getResultCode() == -1) {
                    RecordingActivity activity = (RecordingActivity) target;
                    // Recordings are observed only when ActivityChecks.isReady accepts the
                    // activity, even after RESULT_OK.
                    if (ActivityChecks.isReady(activity)) {
                        activity.observeRecordings();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void release(DecoderOutputBuffer buffer) {
        switch (this.kind) {
            // Kind 4 hands the buffer back through OpusDecoder's static helper; any other kind
            // returns a video buffer to a VpxDecoder, so the buffer type must match the decoder.
            case 4:
                OpusDecoder.c((OpusDecoder) target, (SimpleDecoderOutputBuffer) buffer);
                return;
            default:
                ((VpxDecoder) target).releaseOutputBuffer((VideoDecoderOutputBuffer) buffer);
                return;
        }
    }

    @Override
    public void onRefresh() {
        MediaListFragment fragment = (MediaListFragment) target;
        Context context = fragment.getContext();
        if (context != null) {
            BaseBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Clears the refresh indicator right away if it is showing; the reload below runs
            // either way.
            if (((FragmentCatBinding) binding).swipeRefresh.isRefreshing()) {
                BaseBinding currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                ((FragmentCatBinding) currentBinding).swipeRefresh.setRefreshing(false);
            }
            CategoryViewModel viewModel = fragment.getViewModel();
            String type = fragment.type;
            // A null type fails here, before any loader is launched.
            Intrinsics.checkNotNullParameter(type, "type");

            // starts loading the categories in the view model's scope
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CategoryLoader(viewModel, (ContextWrapper) context, type, null), 3);
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        NewDashboardActivity activity = (NewDashboardActivity) target;
        // State 1 is CastState.NO_DEVICES_AVAILABLE, so the route button goes to ViewUtils.hide;
        // any other state passes it to ViewUtils.show. A null button is skipped.
        if (state == 1) {
            MediaRouteButton button = activity.mediaRouteButton;
            if (button != null) {
                ViewUtils.hide(button, true);
                return;
            }
        } else {
            MediaRouteButton button = activity.mediaRouteButton;
            if (button != null) {
                ViewUtils.show(button, true);
            }
        }
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        int iItemId = menuItem.getItemId();
        MenuActionHandler handler = (MenuActionHandler) this.target;
        // Delete maps to action 1 and edit to action 0; any other item is ignored.
        if (iItemId != R.id.delete) {
            if (iItemId != R.id.edit) {
                return;
            }
            handler.handleAction(0);
            return;
        }
        handler.handleAction(1);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        Context context = (Context) target;
        SupportSQLiteOpenHelper.Callback callback = config.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String name = config.name;
        // A null or empty name throws IllegalArgumentException.
        if (name != null && name.length() != 0) {
            // The two true flags are FrameworkSQLiteOpenHelper's useNoBackupDirectory and
            // allowDataLossOnRecovery, which is why a database name is required above.
            return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            // Kind 11 returns whether the Crashlytics report was enqueued, as a Boolean. The
            // report file is deleted only on success, and a failed delete is only logged as a
            // warning.
            case 11: {
                boolean success;
                if (task.isSuccessful()) {
                    ReportResult result = (ReportResult) task.getResult();
                    ProxyFactory logger = ProxyFactory.instance;
                    logger.info("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId);
                    File file = result.file;
                    if (file.delete()) {
                        logger.info("Deleted report file: " + file.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    success = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                    success = false;
                }
                return success;
            }
            // Other kinds release one waiter on the latch and return null, whatever the task's
            // outcome.
            default:
                ((CountDownLatch) target).countDown();
                return null;
        }
    }
}
