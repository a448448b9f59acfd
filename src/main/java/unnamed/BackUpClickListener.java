/*
 * Handles clicks for BackUpActivity, with the behaviour chosen by the type code given at
 * construction. Codes 0 and 2 send a back press through the activity's dispatcher. Code 1 starts
 * backup or restore once permissions are granted. Any other code runs the file step: in backup
 * mode it calls createBackupFile; otherwise it opens a picker. On API 30 and above that picker is
 * the system content chooser launched through pickFileLauncher, and below that it is a full-screen
 * FilePickerDialog rooted at /mnt.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import java.io.File;
import java.util.ArrayList;

public final class BackUpClickListener implements View.OnClickListener {
  public final int type;
  public final BackUpActivity activity;

  public BackUpClickListener(BackUpActivity backUpActivity, int i) {
    this.type = i;
    this.activity = backUpActivity;
  }

  @Override
  public final void onClick(View v) {
    BackUpActivity am = activity;
    switch (type) {
      case 0: {
        int i = BackUpActivity.defaultValue;
        am.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 1: {
        int i = BackUpActivity.defaultValue;
        // When requestPermissions returns false, this click does nothing more.
        if (PermissionUtils.requestPermissions(am)) {
          am.startBackUpOrRestore();
        }
        return;
      }
      case 2: {
        int i = BackUpActivity.defaultValue;
        am.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      default: {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
          if (am.isBackUpMode) {
            am.createBackupFile();
          } else {
            // If launching the chooser fails, for example because no app can handle the intent,
            // the exception is caught and a no_file_picker toast is shown instead.
            try {
              Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
              intent.setType("application/octet-stream");
              if (i >= 29) {
                IntentApi29.configure(intent);
              }
              intent.addCategory(Intent.CATEGORY_OPENABLE);
              // Adds permission for the receiver to read the returned URI, keeping any flags
              // already set.
              intent.setFlags(intent.getFlags() | Intent.FLAG_GRANT_READ_URI_PERMISSION);
              am.pickFileLauncher.launch(intent);
            } catch (Exception e) {
              e.printStackTrace();
              Toast.makeText(am, R.string.no_file_picker, Toast.LENGTH_LONG).show();
            }
          }
        } else if (am.isBackUpMode) {
          am.createBackupFile();
        } else {
          // Clears any earlier filePath before a new selection is made through
          // FileSelectionListener.
          am.filePath = "";
          DialogProperties jo = new DialogProperties();
          jo.root = new File("/mnt");
          jo.error_dir = new File("/mnt");
          jo.offset = new File("/mnt");
          // Only files ending in .dev are offered in the dialog.
          jo.extensions = new String[]{".dev"};
          // The dialog builds its file filter from these properties, so the extension list has to
          // be set before this line.
          FilePickerDialog td = new FilePickerDialog(am, jo);
          td.setTitle(am.getString(R.string.select_file));
          jo.root = new File("/mnt");
          jo.error_dir = new File("/mnt");
          jo.offset = new File("/mnt");
          td.setDialogSelectionListener(new FileSelectionListener(am, 0));
          Window window = td.getWindow();
          if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
              // Only applied when both the window and its attributes exist, since the dialog may
              // not have a window yet.
              attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
          }
          Window window1 = td.getWindow();
          if (window1 != null) {
            // -1 is MATCH_PARENT, so the dialog fills the screen in both width and height.
            window1.setLayout(-1, -1);
          }
          td.show();
        }
        return;
      }
    }
  }
}
