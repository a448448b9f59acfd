package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.InputType;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StaticItemModel;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tile click callbacks; the kind picks the screen. Kind 22: the player's "more features" sheet (first the player
 * screen, then the sheet's dialog, which every choice dismisses): speed, sleep timer, lock, tracks, orientation,
 * jump to a time, picture-in-picture.
 */
public final class MoreFeatureClickHandler implements Function1<Object, Unit> {
    public static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f};
    public static final int[] SLEEP_MINUTES = {0, 15, 30, 45, 60, 90, 120};

    public final int kind;
    public final Object first;
    public final Object second;

    public MoreFeatureClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object item) {
        // Kind 6: the clear screen's confirmed row (first the row, then the screen).
        if (kind == 6) {
            clearData((com.aldator.ultraxcplayer.models.ProfileFragmentModel) first,
                    (com.aldator.ultraxcplayer.activities.ClearActivity) second);
        }
        if (kind == 22) {
            onPlayerFeature((ExoPlayerContext) first, (Dialog) second, (StaticItemModel) item);
        }
        // Kind 13: a radio button of the player's track list was checked; its id is the audio track's index.
        if (kind == 13) {
            TrackSelectClickListener.selectAudioTrack((PlayerControls) first, (Integer) item);
        }
        // Kind 21: the storage-permission dialog's grant button opens the app's settings page.
        if (kind == 21) {
            PermissionUtils.openAppSettings((BaseBindingActivity) first, (ActivityResultLauncher) second);
        }
        // Kind 20: the dashboard's favourite card focus action; FocusChangeHandler already scales the card.
        return Unit.INSTANCE;
    }

    /**
     * Rows 1 to 3 clear the current user's watch history of the row's type, rows 4 to 6 the type's favourites; the
     * lists the screens keep are dropped so they are read again.
     */
    private static void clearData(com.aldator.ultraxcplayer.models.ProfileFragmentModel row,
                                  com.aldator.ultraxcplayer.activities.ClearActivity activity) {
        ApiService repository = (ApiService) ((CategoryListViewModel) activity.viewModel.getValue()).repository;
        String userId = AppPreferences.prefs != null ? AppPreferences.prefs.getString("userId", "-1") : "-1";
        boolean cleared = row.getId() <= 3
                ? repository.recentWatchDatabase.clearRecentWatches(row.getType(), userId)
                : repository.streamDatabase.clearFavourites(row.getType());
        AppUtils.onDataChanged();
        if (cleared) {
            LiveCache.makeToast(activity, 3000, 1, activity.getString(R.string.completed)).show();
        }
    }

    private static void onPlayerFeature(ExoPlayerContext activity, Dialog sheet, StaticItemModel item) {
        sheet.dismiss();
        PlayerControls controls = activity.getViewModel().playerState;
        switch (item.getItemId()) {
            case Speed:
                showSpeedChoice(activity);
                break;
            case SleepTimer:
                showSleepTimerChoice(activity);
                break;
            case Lock:
                if (controls != null) {
                    controls.toggleControls();
                }
                activity.onLockToggled();
                break;
            case Tracks:
                activity.showTracks();
                break;
            case Orientation:
                if (controls != null) {
                    new ControllerListener(controls, 2).invoke(null);
                }
                break;
            case Jump:
                showJumpToTime(activity);
                break;
            case PIPMode:
                activity.updatePictureInPicture(false, false);
                break;
            default:
        }
    }

    private static void showSpeedChoice(ExoPlayerContext activity) {
        String[] labels = new String[SPEEDS.length];
        int checked = 0;
        for (int i = 0; i < SPEEDS.length; i++) {
            labels[i] = SPEEDS[i] + "x";
            if (SPEEDS[i] == activity.getViewModel().playbackSpeed) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.speed)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    applySpeed(activity, SPEEDS[which]);
                })
                .show();
    }

    /** The chosen speed goes to the view model and the player; the activity hears it in hundredths. */
    static void applySpeed(ExoPlayerContext activity, float speed) {
        activity.getViewModel().playbackSpeed = speed;
        PlayerControls controls = activity.getViewModel().playerState;
        if (controls != null && controls.player != null) {
            controls.player.setPlaybackSpeed(speed);
        }
        activity.onSpeedChanged(Math.round(speed * 100));
    }

    /** Minutes 0 turns the timer off; otherwise the player closes when the time is up. */
    private static void showSleepTimerChoice(ExoPlayerContext activity) {
        String[] labels = new String[SLEEP_MINUTES.length];
        for (int i = 0; i < SLEEP_MINUTES.length; i++) {
            labels[i] = SLEEP_MINUTES[i] == 0 ? "Off" : SLEEP_MINUTES[i] + " min";
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sleep_timer)
                .setItems(labels, (dialog, which) -> {
                    if (activity.sleepTimer != null) {
                        activity.sleepTimer.cancel();
                        activity.sleepTimer = null;
                    }
                    int minutes = SLEEP_MINUTES[which];
                    if (minutes > 0) {
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                activity.runOnUiThread(activity::finish);
                            }
                        }, minutes * 60_000L);
                        activity.sleepTimer = timer;
                    }
                    activity.onTimerUpdated();
                })
                .show();
    }

    /** Seeks to the typed minute of the item; a value past its end is left to the player to clamp. */
    private static void showJumpToTime(ExoPlayerContext activity) {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint("min");
        new AlertDialog.Builder(activity)
                .setTitle(R.string.jump_to_time)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    PlayerControls controls = activity.getViewModel().playerState;
                    String text = input.getText().toString().trim();
                    if (controls != null && controls.player != null && !text.isEmpty()) {
                        final long millis;
                        try {
                            millis = Math.multiplyExact(Long.parseLong(text), 60_000L);
                        } catch (NumberFormatException | ArithmeticException e) {
                            // Too many digits for a position: no seek, as in ClickHandler's jump.
                            return;
                        }
                        controls.player.seekTo(millis);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
