/*
 * okhttp callbacks arrive off the main thread and are routed by kind. Only kind 11 does work,
 * casting owner to EpgManager and target to EpgCallback. Every UI change is posted to the
 * main-looper Handler. Other kinds close the response and ignore failures.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.SingleEPGModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of a panel request. Kind 11: the short EPG of one live channel (EpgManager.loadXtreamEpg);
 * the first listing is the programme airing now, its Base64 title and elapsed share go to the row's
 * EpgCallback on the main thread. Any failure shows "no program".
 */
public final class ResponseCallback implements Callback {
    /**
     * One handler shared by all instances; views may only be touched on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final int kind;
    public final Object owner;
    public final Object target;

    public ResponseCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (this.kind) {
            case 11: {
                EpgManager manager = (EpgManager) this.owner;
                EpgCallback callBack = (EpgCallback) this.target;
                MAIN.post(() -> manager.showNoProgram(callBack));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 11: {
                EpgManager manager = (EpgManager) this.owner;
                EpgCallback callBack = (EpgCallback) this.target;
                EpgListing now = null;
                try {
                    // A non-success status, missing body or empty text leaves the listing null,
                    // which ends in the no-program branch.
                    String text = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                    SingleEPGModel model = text == null || text.isEmpty() ? null : PanelApi.GSON.fromJson(text, SingleEPGModel.class);
                    ArrayList<EpgListing> listings = model == null ? null : model.getEpgListings();
                    if (listings != null && !listings.isEmpty()) now = listings.get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether parsing succeeds or throws, so the response is released on
                    // every path before any UI work is posted.
                    response.close();
                }
                if (now == null) {
                    MAIN.post(() -> manager.showNoProgram(callBack));
                    return;
                }
                String title = AppUtils.decodeText(now.getTitle());
                // A title that decodes to empty falls back to the localized no-program text.
                if (title.isEmpty()) title = manager.toastMaker.getString(R.string.no_program_found);
                // Timestamps arrive as seconds and are scaled to milliseconds, e.g. "3600" becomes
                // 3600000; a missing or unparseable value gives 0 and skips the progress
                // calculation.
                long start = seconds(now.getStartTimestamp()) * 1000L;
                long stop = seconds(now.getStopTimestamp()) * 1000L;
                int progress = 0;
                if (start > 0L && stop > 0L) {
                    progress = EpgManager.progressPercent(start, stop);
                    // A non-zero percentage is mirrored, e.g. 30 becomes 70, while 0 stays 0
                    // instead of becoming 100.
                    if (progress != 0) progress = 100 - progress;
                }
                final String shownTitle = title;
                final int shownProgress = progress;
                MAIN.post(() -> {
                    // A null callback silently drops the update.
                    if (callBack != null) {
                        callBack.showTitle(shownTitle);
                        callBack.showProgress(shownProgress);
                    }
                });
                return;
            }
            default:
                response.close();
        }
    }

    /**
     * Trims before parsing; null or non-numeric text yields 0 rather than an exception, so one bad
     * field never aborts the callback.
     */
    private static long seconds(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
