package unnamed;

import android.widget.TextView;

import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.github.angads25.filepicker.controller.DialogSelectionListener;

/**
 * The backup screen's file picker (kind 0, restore below API 30): the picked file becomes the path
 * the restore reads and is shown in the path field. A pick of no file leaves the path as it was.
 */
public final class FileSelectionListener implements DialogSelectionListener {
    public final BackUpActivity activity;
    public final int kind;

    public FileSelectionListener(BackUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSelectedFilePaths(String[] files) {
        if (files == null || files.length == 0 || files[0] == null) {
            return;
        }
        this.activity.filePath = files[0];
        TextView pathView = ((BackUpBinding) this.activity.getBinding()).tvFilePath;
        pathView.setText(files[0]);
    }
}
