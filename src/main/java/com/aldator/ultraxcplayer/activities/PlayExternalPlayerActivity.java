package com.aldator.ultraxcplayer.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.aldator.ultraxcplayer.R;

import unnamed.DialogBaseActivity;
import unnamed.DialogClickListener;

/**
 * Trampoline activity that hands the "url" extra to the installed player app whose package is
 * "package_name" ("app_name" is its label), then finishes. When that app is not installed it asks
 * whether to install it: Install opens the app's store page, Cancel closes the screen
 * (DialogClickListener actions 0 and 1).
 */
public final class PlayExternalPlayerActivity extends DialogBaseActivity {
    public static final int requestCode = 42;
    public String playerPackageName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        String packageName = launchIntent.getStringExtra("package_name");
        String appName = launchIntent.getStringExtra("app_name");
        String url = launchIntent.getStringExtra("url");
        this.playerPackageName = packageName != null ? packageName : "";
        // Without a URL there is nothing to play, so the activity just finishes.
        if (url == null || url.length() == 0) {
            finish();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(this.playerPackageName);
        try {
            startActivityForResult(intent, requestCode);
            finish();
        } catch (ActivityNotFoundException e) {
            showPlayerInstallDialog(appName != null ? appName : this.playerPackageName);
        }
    }

    public final void showPlayerInstallDialog(String appName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.media_player));
        builder.setMessage(getString(R.string.alert_external_player, appName));
        builder.setPositiveButton(getString(R.string.install_it), new DialogClickListener(this, 0));
        builder.setNegativeButton(getString(R.string.cancel), new DialogClickListener(this, 1));
        builder.setCancelable(false);
        builder.create().show();
    }
}
