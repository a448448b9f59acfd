/*
 * Hosts AddUserFragment in a single container after setting up how the window's system bars look.
 * onCreate sets the window flags, navigation bar color and system UI visibility inside one try
 * block, then loads the layout and adds the fragment only on a fresh start. Injection is started
 * from a context-available listener registered in the constructor. On a configuration change the
 * activity recreates itself unless the device is a television.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AddUserFragment;
import unnamed.AppUtils;
import unnamed.CollectionUtils;
import unnamed.ComponentBaseActivity;
import unnamed.GeneratedInjectorDispatcher;
import unnamed.KotlinUtils;

@AndroidEntryPoint
public final class EnterActivity extends ComponentBaseActivity {
    public EnterActivity() {
        // Injection waits for the context-available callback registered here; the injected flag
        // starts out false.
        super(1);
        injected = false;
        addOnContextAvailableListener(new GeneratedInjectorDispatcher(11, this));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        KotlinUtils.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Devices that are not televisions rebuild the activity, so the window setup and layout
        // from onCreate run again for the new configuration; televisions keep the current
        // instance.
        if (!AppUtils.isTelevision(this)) {
            this.recreate();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during window setup is printed and ignored, so the layout and fragment
        // still load.
        try {
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            KotlinUtils.checkNotNullExpressionValue(attributes, "getAttributes(...)");
            // The mask is the bitwise complement of the 67108864 flag, so this clears exactly the
            // bit that addFlags sets again further down.
            attributes.flags &= -67108865;
            Window window = this.getWindow();
            if (window != null) {
                window.setAttributes(attributes);
            }
            window = this.getWindow();
            if (window != null) {
                window.setNavigationBarColor(AppUtils.getNavigationBarColor(this));
            }
            window = this.getWindow();
            if (window != null) {
                window.addFlags(67108864);
            }

            window = this.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // setSystemUiVisibility replaces the whole value, so the 1280 call that
                    // follows overwrites this reset to 0.
                    decorView.setSystemUiVisibility(0);
                }
            }

            window = this.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setSystemUiVisibility(1280);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        CollectionUtils.configure(this);
        this.setContentView(R.layout.activity_enter);
        // After recreation the fragment manager restores the existing fragment into the container,
        // so adding one here as well would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        AddUserFragment fragment = new AddUserFragment();
        FragmentManager fm = this.getSupportFragmentManager();
        KotlinUtils.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragmentContainer, fragment);
        // Commits the transaction that adds the fragment to R.id.fragmentContainer.
        transaction.commit();
    }
}
