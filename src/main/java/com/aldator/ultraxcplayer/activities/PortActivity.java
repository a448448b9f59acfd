/*
 * Activity that switches to the portrait layout through CollectionUtils before inflating
 * activity_port. The call comes before setContentView.
 */
package com.aldator.ultraxcplayer.activities;

import android.os.Bundle;

import com.aldator.ultraxcplayer.R;

import unnamed.BaseLayoutActivity;
import unnamed.CollectionUtils;

public final class PortActivity extends BaseLayoutActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollectionUtils.applyPortraitLayout(this);
        setContentView(R.layout.activity_port);
    }
}
