/*
 * Hosts a log fragment in a single container and adjusts itself on non-TV devices. The fragment is
 * added once in initialize. When AppUtils.isTvDevice reports false, the activity is recreated on
 * each configuration change and handleNonTvResume runs on each resume.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppUtils;
import unnamed.LogBaseActivity;
import unnamed.LogFragment;
import unnamed.LogInit;

@AndroidEntryPoint
public final class M3uLogActivity extends LogBaseActivity {

    public M3uLogActivity() {
        super();
        LogInit inflater = LogInit.INSTANCE;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void observeViewModel() {
    }

    /**
     * Adds a new LogFragment to fragmentContainer unless one is already present, as after a recreate.
     */
    @Override
    public final void initialize() {
        // Put the log fragment into the fragment container
        LogFragment fragment = new LogFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fragmentContainer, fragment);
        // commit schedules the add rather than running it at once, so the fragment appears on a
        // later main-thread pass.
        transaction.commit();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!AppUtils.isTvDevice(this)) {
            // On TV devices the current instance is kept through the configuration change.
            recreate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isTvDevice(this)) {
            handleNonTvResume();
        }
    }
}
