/*
 * Handles the backup picker dialog buttons. Action 0 takes the first key in
 * BackupLocations.locations and hands it to the backup activity. A non-empty path clears any
 * chosen file, stores the path and loads it. The path text always shows the path, or an empty
 * string when there is none. The dialog is then dismissed. Every other action cancels the dialog.
 */
package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.activities.BackUpActivity;

import java.util.Set;

public final class PickerClickListener implements View.OnClickListener {

    public final int action;

    public final BackupPickerDialog dialog;



    public PickerClickListener(BackupPickerDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BackupPickerDialog dialog = this.dialog;
        switch(this.action) {
            case 0:
                Set fileNames = BackupLocations.locations.keySet();
                // Key set is copied into an array; with no locations, the path is treated
                // as empty.
                String[] strings = new String[fileNames.size()];
                int i=0;
                for(Object item:fileNames) {
                    strings[i++] = (String) item;
                }
                BackupPickCallback callback = dialog.callback;
                if(callback != null) {
                    // Which key comes first depends on the map's iteration order.
                    String path = strings.length > 0 ? strings[0] : null;
                    BackUpActivity activity = callback.activity;
                    BackUpBinding binding = (BackUpBinding) activity.getBinding();
                    if (path != null && path.length() != 0) {
                        activity.selectedFile = null;
                        activity.selectedPath = path;
                        activity.loadSelectedPath();
                    } else {
                        // An empty path is shown as blank text, and nothing is loaded.
                        path = "";
                    }
                    binding.pathText.setText(path);
                }

                // The dialog is dismissed even when no callback is set.
                dialog.dismiss();

                return;
            default:
                dialog.cancel();
        }
    }
}
