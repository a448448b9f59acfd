package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aldator.ultraxcplayer.activities.BackUpActivity;

/**
 * Results of the backup screen's document pickers. Kind 1 is the created backup document: its Uri
 * is kept and handed to the view model, whose observer starts the backup. Kind 2 is the file
 * picked for a restore: its Uri and path are kept and shown. A cancelled pick changes nothing.
 */
public final class BackUpResultCallback implements ActivityResultCallback<ActivityResult> {
    public final BackUpActivity activity;
    public final int kind;

    public BackUpResultCallback(BackUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        if (result.getResultCode() != -1 || uri == null) {
            return;
        }
        BackUpActivity activity = this.activity;
        activity.selectedUri = uri;
        activity.filePath = uri.toString();
        ((BackUpBinding) activity.getBinding()).tvFilePath.setText(uri.getPath());
        if (this.kind == 1) {
            activity.getViewModel().selectedUri.setValue(uri);
        }
    }
}
