package unnamed;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StreamDataModel;

/**
 * The start button of the stream menu's record dialog: copies the live stream for the minutes
 * entered into the file named (the channel's name when the field is left empty), on a background
 * thread (RecordingTask). A missing or zero duration is marked required and starts nothing. Once
 * the copy ends, "recording_current_status" leaves "processing", so a new recording can start.
 */
public final class RecordingStartListener implements View.OnClickListener {
    public static final int NOTIFICATION_ID = 7301;
    public final EditText fileNameInput;
    public final EditText durationInput;
    public final Context context;
    public final StreamDataModel model;
    public final Dialog dialog;

    public RecordingStartListener(EditText fileNameInput, EditText durationInput, Context context, StreamDataModel model, Dialog dialog) {
        this.fileNameInput = fileNameInput;
        this.durationInput = durationInput;
        this.context = context;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        long minutes = 0L;
        try {
            minutes = Long.parseLong(this.durationInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            minutes = 0L;
        }
        if (minutes <= 0L) {
            this.durationInput.setError(this.context.getString(R.string.required));
            return;
        }
        String name = this.fileNameInput.getText().toString().trim();
        if (name.isEmpty()) {
            name = String.valueOf(this.model.getName());
        }
        CastSessionHolder directory = new CastSessionHolder();
        CastSessionHolder fileName = new CastSessionHolder();
        fileName.value = name.endsWith(".ts") ? name : name + ".ts";
        CastSessionHolder output = new CastSessionHolder();
        RecordingTask task = new RecordingTask(BrowserLauncher.getStreamUrl(this.model), directory, fileName, output, minutes * 60000L);
        // A silent notification on the recording channel shows while the copy runs (SDK 26 and up,
        // where notification channels exist).
        NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationHelper.createRecordingChannel();
            manager.createNotificationChannel(channel);
            manager.notify(NOTIFICATION_ID, NotificationHelper.createNotificationBuilder(this.context)
                    .setSmallIcon(R.drawable.ic_app_logo).setContentTitle(channel.getName())
                    .setContentText((String) fileName.value).setOngoing(true).build());
        }
        new Thread(() -> {
            task.call();
            manager.cancel(NOTIFICATION_ID);
            SharedPreferences.Editor editor = AppPreferences.editor;
            if (editor != null) {
                editor.putString("recording_current_status", "completed");
                editor.apply();
            }
        }).start();
        this.dialog.dismiss();
    }
}
