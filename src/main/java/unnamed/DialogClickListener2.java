package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Buttons of ExternalPlayerActivity's install prompts; id picks the action: 0 installs VLC,
 * 2 installs MX Player (each opens the store page, the web page when no store app is there),
 * 1 and 3 cancel and close the screen.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int id;

    public DialogClickListener2(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            case 0:
                openStorePage("org.videolan.vlc");
                return;
            case 2:
                openStorePage("com.mxtech.videoplayer.ad");
                return;
            default:
                dialog.dismiss();
                this.activity.finish();
        }
    }

    private void openStorePage(String packageName) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
