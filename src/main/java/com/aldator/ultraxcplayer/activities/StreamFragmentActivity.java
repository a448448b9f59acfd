/*
 * Hosts a StreamFragment inside a single activity. initViews creates the fragment, passes it the
 * launching intent's extras with is_from_activity set, and adds it to the fragment container.
 * Configuration changes trigger a full recreate when AppUtils.isLayoutValid rejects the current
 * layout. Permission results go to the superclass first and then to PermissionUtils.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppUtils;
import unnamed.BaseFragmentActivity;
import unnamed.Intrinsics;
import unnamed.PermissionUtils;
import unnamed.StreamFragment;

@AndroidEntryPoint
public final class StreamFragmentActivity extends BaseFragmentActivity {
    public StreamFragmentActivity() {
        super();
    }

    @Override
    public final void initViews() {
        Fragment streamFragment = new StreamFragment();
        Bundle extras = getIntent().getExtras();
        // If the intent carries no extras, the fragment's arguments are null, so is_from_activity
        // is absent rather than false.
        if (extras != null) {
            extras.putBoolean("is_from_activity", true);
        }
        streamFragment.setArguments(extras);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, streamFragment);
        // commit schedules the transaction; the fragment attaches when the manager runs its
        // pending transactions, not synchronously here.
        transaction.commit();
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        if (!AppUtils.isLayoutValid(this)) {
            // recreate destroys and rebuilds the activity under the new configuration instead of
            // adjusting the current views.
            recreate();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults, this, null);
    }
}
