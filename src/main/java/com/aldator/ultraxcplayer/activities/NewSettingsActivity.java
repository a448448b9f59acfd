/*
 * Shows the settings screen as a four-column grid of feature tiles. initViews sets the app bar
 * title and back button, appends sixteen StaticItemModel entries to the items list in a fixed
 * order, and hands that list to a MoreFeaturesAdapter along with a CallbackAdapter bound to this
 * activity. setupAdapters and setupObservers do nothing, so all setup happens in initViews, and
 * onResume loads TV ads into the ad layout's two containers.
 */
package com.aldator.ultraxcplayer.activities;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StaticItemModel;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ActivityNewSettingsBinding;
import unnamed.BaseBindingActivity;
import unnamed.CallbackAdapter;
import unnamed.IncludeAppBarBinding;
import unnamed.MoreFeatureType;
import unnamed.MoreFeaturesAdapter;
import unnamed.SettingsBindingInflater;

public final class NewSettingsActivity extends BaseBindingActivity {

    public static final int defaultCode = 0;
    /**
     * Filled only by addItem, and tiles appear in insertion order; initViews appends without
     * clearing, so a second call would add every tile again.
     */
    public final ArrayList<StaticItemModel> items = new ArrayList<>();

    public NewSettingsActivity() {
        super(SettingsBindingInflater.INSTANCE);
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        ActivityNewSettingsBinding binding = (ActivityNewSettingsBinding) getBinding();
        // The four-column manager set just before the adapter replaces this one, so the grid shows
        // four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        IncludeAppBarBinding includeAppBarBinding = binding.appBar;
        ((TextView) includeAppBarBinding.titleText).setText(getString(R.string.settings));
        ((ImageView) includeAppBarBinding.backButton).setOnClickListener(new ActionClickListener(this, 13));
        // The order of these calls is the order of the tiles in the grid, starting with General
        // Setting and ending with Help.
        addItem(MoreFeatureType.GeneralSetting, R.string.general_setting, R.drawable.ic_general_setting);
        addItem(MoreFeatureType.Customization, R.string.app_customisation, R.drawable.ic_brush);
        addItem(MoreFeatureType.EPGTimeShift, R.string.epg_time_shift, R.drawable.ic_epg_time_shift);
        addItem(MoreFeatureType.StreamFormat, R.string.stream_format, R.drawable.ic_stream_format);
        addItem(MoreFeatureType.TimeFormat, R.string.time_format, R.drawable.ic_time_format);
        addItem(MoreFeatureType.ParentalControl, R.string.parental_control, R.drawable.ic_password);
        addItem(MoreFeatureType.ExternalPlayer, R.string.external_player, R.drawable.ic_play_accent);
        addItem(MoreFeatureType.PlayerSelection, R.string.player_selection, R.drawable.ic_player_setting);
        addItem(MoreFeatureType.PlayerSetting, R.string.player_setting, R.drawable.ic_player_settting);
        addItem(MoreFeatureType.Language, R.string.app_language, R.drawable.ic_language);
        addItem(MoreFeatureType.SpeedTest, R.string.speed_test, R.drawable.ic_motor);
        addItem(MoreFeatureType.Backup, R.string.back_up, R.drawable.ic_local_backup);
        addItem(MoreFeatureType.ClearData, R.string.clear_data, R.drawable.ic_delete_nav);
        addItem(MoreFeatureType.Purchase, R.string.in_app_purchase, R.drawable.ic_shopping);
        addItem(MoreFeatureType.AboutUs, R.string.about, R.drawable.ic_information_white);
        addItem(MoreFeatureType.Help, R.string.help_support, R.drawable.ic_support);
        ActivityNewSettingsBinding newSettingsBinding = (ActivityNewSettingsBinding) getBinding();
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4);
        newSettingsBinding.recyclerView.setLayoutManager(gridLayoutManager2);
        ((ActivityNewSettingsBinding) getBinding()).recyclerView.setAdapter(new MoreFeaturesAdapter(this, this.items, new CallbackAdapter(this, 28)));
    }

    /**
     * Takes a feature type, a string resource for the title and a drawable resource for the icon,
     * in the order StaticItemModel's constructor takes them.
     */
    public final void addItem(MoreFeatureType featureType, int titleRes, int iconRes) {
        this.items.add(new StaticItemModel(featureType, titleRes, iconRes));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so both banner containers are loaded again each time the screen
        // returns.
        loadTvAds((RelativeLayout) ((ActivityNewSettingsBinding) getBinding()).adLayout.bannerContainer, (RelativeLayout) ((ActivityNewSettingsBinding) getBinding()).adLayout.tvBannerContainer);
    }
}
