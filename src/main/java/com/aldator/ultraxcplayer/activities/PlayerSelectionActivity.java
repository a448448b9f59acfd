/*
 * Lets the user choose a player for live, movie, series and catch-up playback. initViews makes
 * sure MX Player and VLC are stored in the injected player database, and hides the header for
 * "xtream code m3u" logins. Each onResume reloads the stored players, puts "Native Player" first,
 * and fills four spinners from one shared adapter. It then selects in each spinner the name saved
 * in preferences. PlayerSelectionListener handles later choices, with indices 0 to 3 for the four
 * spinners.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import unnamed.AppPreferences;
import unnamed.BaseSetupActivity;
import unnamed.ExternalPlayerDataBase;
import unnamed.GeneratedInjectorDispatcher;
import unnamed.PlayerSelectionBinding;
import unnamed.PlayerSelectionSetup;
import unnamed.PlayerSelectionListener;
import unnamed.SettingsClickListener;
import unnamed.ToolbarBinding;
import unnamed.ViewUtils;

@AndroidEntryPoint
public final class PlayerSelectionActivity extends BaseSetupActivity<PlayerSelectionBinding> {
    /**
     * Injected by Hilt, so it is already set when initViews and onResume run.
     */
    @Inject
    public ExternalPlayerDataBase externalPlayerDataBase;
    /**
     * Rebuilt on every onResume. Index 0 is always the Native Player entry, and the spinner
     * positions match this list.
     */
    public ArrayList<ExternalPlayerModelClass> externalPlayers = new ArrayList<>();

    public PlayerSelectionActivity() {
        super(PlayerSelectionSetup.INSTANCE);
        addOnContextAvailableListener(new GeneratedInjectorDispatcher(22, this));
    }


    @Override
    public final void setupObservers() {
        // The toolbar is wired here rather than in initViews. SettingsClickListener modes 0, 1 and
        // 2 cover the back button, the action layout and the options button.
        ToolbarBinding toolbar = getBinding().toolbarBinding;
        ((TextView) toolbar.titleText).setText(getString(R.string.player_selection));
        ((ImageView) toolbar.backButton).setOnClickListener(new SettingsClickListener(this, 0));
        ViewUtils.setFocusable((LinearLayout) toolbar.actionLayout, true);
        ((LinearLayout) toolbar.actionLayout).setOnClickListener(new SettingsClickListener(this, 1));
        ((ImageView) toolbar.optionsButton).setOnClickListener(new SettingsClickListener(this, 2));

    }

    @Override
    public final void setupAdapters() {

    }

    @Override
    public final void initViews() {
        /*load ads*/
        loadBannerAds((RelativeLayout) getBinding().adsBinding.adView, (RelativeLayout) getBinding().adsBinding.facebookAdView);
        /*add external player in data base*/
        if (!externalPlayerDataBase.hasPackage("com.mxtech.videoplayer.ad")) {
            externalPlayerDataBase.insertPlayer("MX Player", "com.mxtech.videoplayer.ad");
        }
        if (!externalPlayerDataBase.hasPackage("org.videolan.vlc")) {
            externalPlayerDataBase.insertPlayer("VLC Player", "org.videolan.vlc");
        }
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        // Defaults to "xtream code api" when preferences are missing or the stored value is null.
        String loginType = "xtream code api";
        if (preferences != null) {
            String storedLoginType = preferences.getString("login_type", "xtream code api");
            if (storedLoginType != null) {
                loginType = storedLoginType;
            }
        }
        // Only this exact login type hides the player header. Any other value leaves it visible.
        if (loginType.equals("xtream code m3u")) {
            ViewUtils.setHidden(getBinding().playerHeader, true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The list is reloaded on every resume, so adding Native Player below happens only once
        // per fresh list.
        externalPlayers = (ArrayList<ExternalPlayerModelClass>) externalPlayerDataBase.getAllPlayers();
        if (externalPlayers.isEmpty()) {
            externalPlayers = new ArrayList<>();
        }

        ExternalPlayerModelClass exoPlayer = new ExternalPlayerModelClass();
        exoPlayer.setAppName("Native Player");
        // Native Player is not stored in the database. It is added here as the first item, which
        // makes index 0 the default selection.
        externalPlayers.add(0, exoPlayer);


        ArrayList<String> externalPlayerStrings = new ArrayList<>();
        for (Iterator iterator = externalPlayers.iterator(); iterator.hasNext(); ) {
            ExternalPlayerModelClass playerName = (ExternalPlayerModelClass) iterator.next();
            externalPlayerStrings.add(playerName.getAppName());
        }
        // One adapter is shared by all four spinners, so every spinner offers the same names in
        // the same order.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, externalPlayerStrings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        getBinding().liveSpinner.setAdapter(arrayAdapter);
        getBinding().movieSpinner.setAdapter(arrayAdapter);
        getBinding().seriesSpinner.setAdapter(arrayAdapter);
        getBinding().catchupSpinner.setAdapter(arrayAdapter);
        // An index stays 0, meaning Native Player, when the saved name is not found in the list.
        int livePlayerIndex = 0, moviePlayerIndex = 0, seriesPlayerIndex = 0, catchUpPlayerIndex = 0;
        int size = externalPlayerStrings.size();
        // Each name is compared with the four saved names. If the list is [Native Player, MX
        // Player, VLC Player] and live_player_name is "VLC Player", livePlayerIndex becomes 2. If
        // a name appears twice, the later position wins.
        for (int i = 0; i < size; i++) {
            String playerName = externalPlayerStrings.get(i);

            SharedPreferences livePreferences = AppPreferences.sharedPreferences;
            String livePlayerName;
            if (livePreferences == null || (livePlayerName = livePreferences.getString("live_player_name", "Native Player")) == null)
                livePlayerName = "Native Player";
            if (playerName.equals(livePlayerName))
                livePlayerIndex = i;

            SharedPreferences moviePreferences = AppPreferences.sharedPreferences;
            String moviePlayerName;
            if (moviePreferences == null || (moviePlayerName = moviePreferences.getString("movie_player_name", "Native Player")) == null)
                moviePlayerName = "Native Player";
            if (playerName.equals(moviePlayerName))
                moviePlayerIndex = i;

            SharedPreferences seriesPreferences = AppPreferences.sharedPreferences;
            String seriesPlayerName;
            if (seriesPreferences == null || (seriesPlayerName = seriesPreferences.getString("series_player_name", "Native Player")) == null)
                seriesPlayerName = "Native Player";
            if (playerName.equals(seriesPlayerName))
                seriesPlayerIndex = i;

            SharedPreferences catchupPreferences = AppPreferences.sharedPreferences;
            String catchupPlayerName;
            if (catchupPreferences == null || (catchupPlayerName = catchupPreferences.getString("catchup_player_name", "Native Player")) == null)
                catchupPlayerName = "Native Player";
            if (playerName.equals(catchupPlayerName))
                catchUpPlayerIndex = i;
        }
        // Any failure while setting a selection is only printed. The listeners below are still
        // attached.
        try {
            getBinding().liveSpinner.setSelection(livePlayerIndex);
            getBinding().movieSpinner.setSelection(moviePlayerIndex);
            getBinding().seriesSpinner.setSelection(seriesPlayerIndex);
            getBinding().catchupSpinner.setSelection(catchUpPlayerIndex);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The mode numbers 0, 1, 2 and 3 match the live, movie, series and catch-up spinners.
        getBinding().liveSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 0));
        getBinding().movieSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 1));
        getBinding().seriesSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 2));
        getBinding().catchupSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 3));
    }


}
