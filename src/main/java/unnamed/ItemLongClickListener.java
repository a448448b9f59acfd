/*
 * Handles a long press on a local media row. It builds a dialog from folder_info_alert, fills it
 * with the file's name, path, size text, duration and modification time, and shows it on a
 * transparent background with an OK button that dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;

/**
 * A long press on a media file of the local file list (ContentAdapter) shows the file's details in
 * the info dialog the folders use: name, path, the size the row shows, duration and the time of
 * its last change.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FileModel fileModel;
    public final CastSessionHolder sizeHolder;
    public final ContentAdapter adapter;
    public final ItemViewHolder holder;

    public ItemLongClickListener(FileModel fileModel, CastSessionHolder sizeHolder, ContentAdapter adapter, ItemViewHolder holder) {
        this.fileModel = fileModel;
        this.sizeHolder = sizeHolder;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        Context context = this.adapter.context;
        try {
            Dialog dialog = new Dialog(context);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                }
            }
            // The no-title feature must be requested before setContentView, because Android throws
            // if a feature is requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.folder_info_alert);
            String path = this.fileModel.getPath();
            // The name comes from the File when the model has one, and otherwise from the model's
            // own name field.
            String name = this.fileModel.getFile() != null ? this.fileModel.getFile().getName() : this.fileModel.getName();
            ((TextView) dialog.findViewById(R.id.tv_folder_name)).setText(name);
            ((TextView) dialog.findViewById(R.id.tv_path)).setText(path);
            ((TextView) dialog.findViewById(R.id.tv_size)).setText(this.sizeHolder.sizeText);
            ((TextView) dialog.findViewById(R.id.tv_count)).setText(this.fileModel.getDuration());
            ((TextView) dialog.findViewById(R.id.tv_folder_time)).setText(DurationFactory.formatModified(path));
            Button ok = dialog.findViewById(R.id.btnOk);
            ok.setOnClickListener(v -> dialog.dismiss());
            if (dialog.getWindow() != null) {
                // A transparent background lets the layout's own shape show without the default
                // dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
        } catch (Exception e) {
            // A failure while building the dialog is only printed, and no dialog appears.
            e.printStackTrace();
        }
        // Returning true consumes the long press even after a failure, so no click follows it.
        return true;
    }
}
