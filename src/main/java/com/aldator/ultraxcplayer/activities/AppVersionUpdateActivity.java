/*
 * Shows an app-update screen. The constructor hands the layout to the base class. setupView reads
 * an AppVersionModel from the launching Intent (through ParcelableExtras on TV devices, otherwise
 * from the "model" parcelable extra) and installs a back-press callback. bindViews attaches the
 * update button's click handler, and no LiveData is observed.
 */
package com.aldator.ultraxcplayer.activities;

import com.aldator.ultraxcplayer.models.update.AppVersionModel;

import unnamed.ActionClickListener;
import unnamed.AppVersionUpdateLayout;
import unnamed.BaseBindingActivity;
import unnamed.BaseScreenActivity;
import unnamed.DeviceUtils;
import unnamed.LayoutBinding;
import unnamed.ParcelableExtras;
import unnamed.ResettableHolder;

public final class AppVersionUpdateActivity extends BaseScreenActivity {
    /**
     * Assigned only in setupView; it stays null if the Intent carries no model under the lookup
     * used for the device type.
     */
    public AppVersionModel appVersionModel;

    public AppVersionUpdateActivity() {
        super(AppVersionUpdateLayout.INSTANCE);
    }

    @Override
    public final void bindViews() {
        ((LayoutBinding) getBinding()).btnUpdate.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupView() {
        appVersionModel = DeviceUtils.isTv()
                ? (AppVersionModel) ParcelableExtras.getAppVersionModel(getIntent())
                : (AppVersionModel) getIntent().getParcelableExtra("model");
        // The callback is added with this activity as lifecycle owner, so the dispatcher drops it
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ResettableHolder(true));
    }
}
