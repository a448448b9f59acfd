/*
 * Opens a stream URL from the launching intent in an external video player app chosen by the
 * "player_type" extra, then finishes. For "mx" it prefers the pro package when it is installed and
 * otherwise starts the other package, showing an install dialog if that app cannot be started. For
 * "vlc" it checks the package first and shows a different install dialog when it is absent. A
 * missing URL finishes at once, and any other player name goes back; the parsed URL is kept in
 * videoUri.
 */
package com.aldator.ultraxcplayer.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.aldator.ultraxcplayer.R;

import unnamed.DialogBaseActivity;
import unnamed.DialogClickListener2;
import unnamed.KotlinUtils;
import unnamed.StringPairSink;

public final class ExternalPlayerActivity extends DialogBaseActivity implements StringPairSink {

    public static final int STABLE;
    public Uri videoUri;

    static {
        STABLE = 0;
    }

    @Override
    public final void setProperty(String key, String value) {
    }

    /**
     * Install prompt for the "vlc" path; setCancelable(false) means it closes only through its
     * buttons, which pass modes 0 and 1 to DialogClickListener2.
     */
    public final void showPlayerInstallDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(this.getString(R.string.media_player));
        alertDialogBuilder.setMessage(this.getString(R.string.alert_vlc_player));
        alertDialogBuilder.setPositiveButton(this.getString(R.string.install_it),
                new DialogClickListener2(this, 0));
        alertDialogBuilder.setNegativeButton(this.getString(R.string.cancel),
                new DialogClickListener2(this, 1));
        alertDialogBuilder.setCancelable(false);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = this.getIntent();
        String player_name = launchIntent != null ? launchIntent.getStringExtra("player_type") : null;
        // A missing or empty extra selects "mx", so an intent that carries only a url still
        // launches a player.
        if (player_name == null || player_name.length() == 0) {
            player_name = "mx";
        }

        String url = null;
        launchIntent = this.getIntent();
        if (launchIntent != null) {
            BaseBundle extras = launchIntent.getExtras();
            if (extras != null) {
                url = extras.getString("url");
            }
        }
        // Without a non-empty "url" extra there is nothing to play, and the activity finishes
        // without any message.
        if (url != null && url.length() != 0) {
            this.videoUri = Uri.parse(url);

            try {
                Intent intent;
                if (player_name.equals("mx")) {
                    PackageManager packageManager = this.getPackageManager();
                    boolean isProInstalled;

                    // getPackageInfo throws NameNotFoundException when the package is absent; that
                    // exception is the installed test, and its trace is printed.
                    try {
                        packageManager.getPackageInfo("com.mxtech.videoplayer.pro", 1);
                        isProInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        isProInstalled = false;
                    }

                    // The pro package gets an explicit component plus setPackage. Otherwise the
                    // fallback component is started, and if that app is missing, startActivity
                    // throws ActivityNotFoundException, which the outer catch turns into the "mx"
                    // install dialog.
                    if (isProInstalled) {
                        intent = new Intent();
                        intent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                        intent.putExtra("package", this.getPackageName());
                        // The stream is always declared with the HLS playlist MIME type, whatever
                        // the URL points to.
                        intent.setDataAndType(this.videoUri, "application/x-mpegURL");
                        intent.setPackage("com.mxtech.videoplayer.pro");
                        this.startActivity(intent);
                        this.finish();
                    } else {
                        intent = new Intent();
                        intent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                        intent.putExtra("package", this.getPackageName());
                        intent.setDataAndType(this.videoUri, "application/x-mpegURL");
                        this.startActivity(intent);
                        this.finish();
                    }
                } else if (player_name.equals("vlc")) {
                    PackageManager packageManager = this.getPackageManager();
                    boolean isVlcInstalled;

                    try {
                        packageManager.getPackageInfo("org.videolan.vlc", 1);
                        isVlcInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        isVlcInstalled = false;
                    }

                    // The install dialog has to stay on this activity, so this path returns
                    // without finishing and sets the same window flags that the end of onCreate
                    // would.
                    if (!isVlcInstalled) {
                        this.showPlayerInstallDialog();
                        this.getWindow().setFlags(1024, 1024);
                        return;
                    }

                    try {
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setPackage("org.videolan.vlc");
                        Uri uri = this.videoUri;
                        KotlinUtils.checkNotNull(uri);
                        // setDataAndTypeAndNormalize lower-cases the URI scheme and the MIME type;
                        // checkNotNull passes because videoUri was set from Uri.parse just above.
                        intent.setDataAndTypeAndNormalize(uri, "video/*");
                        this.startActivityForResult(intent, 42);
                        this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                        this.finish();
                    } catch (ActivityNotFoundException e) {
                        this.showPlayerInstallDialog();
                    }
                } else {
                    // Any value other than "mx" or "vlc" goes back through the dispatcher without
                    // launching anything.
                    this.getOnBackPressedDispatcher().onBackPressed();
                }
            } catch (ActivityNotFoundException e) {
                AlertDialog.Builder mxDialogBuilder = new AlertDialog.Builder(this);
                mxDialogBuilder.setTitle(this.getString(R.string.media_player));
                mxDialogBuilder.setMessage(this.getString(R.string.alert_mx_player));
                mxDialogBuilder.setPositiveButton(this.getString(R.string.install_it),
                        new DialogClickListener2(this, 2));
                mxDialogBuilder.setNegativeButton(this.getString(R.string.cancel),
                        new DialogClickListener2(this, 3));
                mxDialogBuilder.setCancelable(false);
                AlertDialog mxDialog = mxDialogBuilder.create();
                mxDialog.show();
            }
        } else {
            this.finish();
        }

        // Runs on every path except the early return above, including after finish() has been
        // requested.
        this.getWindow().setFlags(1024, 1024);
    }
}
