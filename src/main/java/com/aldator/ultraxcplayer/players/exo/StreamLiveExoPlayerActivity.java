/*
 * Hosts live-TV playback on top of BasePlayerActivity. onCreate reads the intent, which holds
 * either a live category (action live_category) or a single stream with its category id, binds the
 * view model's LiveData to the screen, and saves a recent-watch entry for a single stream. Channel
 * zapping moves retryCount, an index into the inherited pendingItemsB list, with wrap-around.
 * playCurrentStream then takes the stream at that index, updates the title and logo, builds its
 * URL and reloads the EPG. loadEpg can clear the EPG line first, then starts either the external
 * or the built-in EPG loader in the view model's scope. A static instance count decides when
 * FullscreenFlag.destroyed is set, and back handling checks that flag before posting its follow-up
 * work.
 */
package com.aldator.ultraxcplayer.players.exo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ActivityCallback;
import unnamed.ActivityRunnable;
import unnamed.AppPreferences;
import unnamed.BasePlayerActivity;
import unnamed.CollectionUtils;
import androidx.core.content.ContextCompat;
import unnamed.ContextListener;
import unnamed.RuntimeUtils;
import unnamed.DeviceUtils;
import unnamed.EpgLoader;
import unnamed.EpgView;
import unnamed.ExternalEpgLoader;
import unnamed.FullscreenFlag;
import com.bumptech.glide.RequestManager;
import unnamed.LiveDataObserver;
import unnamed.LiveStreamHost;
import unnamed.ParcelableExtras;
import unnamed.PlayerControls;
import unnamed.RecentWatchViewModel;
import unnamed.StreamSelectDialog;

@AndroidEntryPoint
public final class StreamLiveExoPlayerActivity extends BasePlayerActivity implements LiveStreamHost {
    /**
     * self intent action type
     */
    public String action;
    public static final int INITIAL_FLAG = 0;
    /**
     * URL built for the stream now selected; playCurrentStream sets it before deciding whether to
     * play it.
     */
    public String streamUrl;
    /**
     * Starts as "live" here; onCreate replaces it with the intent's "type" extra and maps
     * "playlist" to "live".
     */
    public String streamType;
    public ArrayList items;
    /** The category/stream picker while it is shown over the player. */
    public StreamSelectDialog streamDialog;
    /** What the channel dialog left to do once a channel is picked; the pick clears it. */
    public Object pendingAction;

    /** Instances created and not yet destroyed; the shared flag is set only when the last one goes. */
    private static int liveInstances;

    /**
     * ComponentActivity calls the listener added here once a context is available, which is before
     * onCreate runs.
     */
    public StreamLiveExoPlayerActivity() {
        super(2);
        this.initialized = false;
        addOnContextAvailableListener(new ContextListener(0, this));
        this.streamType = "live";
        this.items = new ArrayList();
    }

	@Override
    public final void onIdle() {
        // Kept in streamDialog so that handleBackPress can dismiss this dialog instead of leaving
        // the player.
        streamDialog = new StreamSelectDialog();
        streamDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public final void onTimeChanged(long time, boolean flag) {
    }

    /** True when the player was opened on a live category, so the EPG button lists the categories. */
    public final boolean isCategoryMode() {
        return "live_category".equals(this.action);
    }

    /** Outside category mode the EPG button reloads the current stream's EPG. */
    public final void onNotIdle() {
        loadEpg(false);
    }

	@Override
    public final void onItemSelected(int i) {
        // Only index 0 acts: it refreshes the EPG without clearing the line shown now.
        if (i == 0) {
            loadEpg(false);
        }
    }

	@Override
    public final void playNext() {
        // Steps forward with wrap-around: with 3 streams, index 2 goes to 0. An empty list leaves
        // retryCount alone, and playCurrentStream then does nothing.
        if (!pendingItemsB.isEmpty()) {
            retryCount = retryCount == pendingItemsB.size() - 1 ? 0 : retryCount + 1;
        }
        playCurrentStream();
    }

	@Override
    public final void playPrevious() {
        if (!pendingItemsB.isEmpty()) {
            // Steps back with wrap-around: with 3 streams, index 0 goes to 2.
            if (retryCount == 0) {
                retryCount = pendingItemsB.size() - 1;
            } else {
                retryCount--;
            }
        }
        playCurrentStream();
    }

    @Override
    public final void handleBackPress() {
        // A visible dialog takes the back press: it is dismissed and cleared while playback goes
        // on. In every other case playback stops. Unless the activity is finishing or the last
        // live instance was destroyed, an ActivityRunnable built with 0 is then posted to the UI
        // thread.
        StreamSelectDialog streamSelectDialog = this.streamDialog;
        if (streamSelectDialog != null) {
            if (streamSelectDialog.isAdded() && !streamSelectDialog.isHidden()) {
                streamSelectDialog.dismiss();
                this.streamDialog = null;
                return;
            }
            stopPlayback();
            if (!isFinishing() && !FullscreenFlag.destroyed) {
            	runOnUiThread(new ActivityRunnable(this, 0));
			}
        } else {
            stopPlayback();
            if (!isFinishing() && !FullscreenFlag.destroyed) {
				runOnUiThread(new ActivityRunnable(this, 0));
			}
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CollectionUtils.applyWindowInsets(this);
        setContentView(getBinding().getRoot());
        // Cleared on each creation, so a new instance is not seen as destroyed while it is counted
        // in liveInstances.
        FullscreenFlag.destroyed = false;
        liveInstances++;
        // Each ActivityCallback number selects the handler for that LiveData. All observers are
        // tied to this activity's lifecycle, so they stop receiving updates once it is destroyed.
        getPlayerViewModel().getLoadingLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 1), 20));
        getPlayerViewModel().getResumeLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 2), 20));
        getPlayerViewModel().getWatchTimeLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 3), 20));
        getPlayerViewModel().getSeriesLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 4), 20));
        getPlayerViewModel().getEpisodesLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 5), 20));
        getPlayerViewModel().getStreamLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 6), 20));
        getPlayerViewModel().getErrorLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 7), 20));
        getPlayerViewModel().getProgressLiveData().observe(this, new LiveDataObserver(new ActivityCallback(this, 0), 20));
        // The EPG line EpgView fills: now and next (title, time) and how far the programme on now has run.
        RecentWatchViewModel epg = getPlayerViewModel();
        epg.programName.observe(this, text -> epg.getPlayerState().currentProgramName.setText(text));
        epg.programTime.observe(this, text -> epg.getPlayerState().currentProgramTime.setText(text));
        epg.secondaryProgramName.observe(this, text -> epg.getPlayerState().nextChannelName.setText(text));
        epg.secondaryProgramTime.observe(this, text -> epg.getPlayerState().nextChannelTime.setText(text));
        epg.index.observe(this, progress -> epg.getPlayerState().progressLine.setProgress(progress));
        // The type comes from the "type" extra and defaults to "live" when there is no intent or
        // no extra; "playlist" is then treated as "live".
        Intent intent = getIntent();
        String type = "live";
        if (intent != null) {
            String stringExtra = intent.getStringExtra("type");
            if (stringExtra != null) {
                type = stringExtra;
            }
        }
        this.streamType = type;
        // The shared session type is set to "live" whatever the extra says.
        PlayerSession.streamType = "live";
        String resolvedType = this.streamType;
        if (resolvedType.equals("playlist")) {
            resolvedType = "live";
        }
        this.streamType = resolvedType;
        this.action = getIntent().getAction();
        TextView textView = findViewById(R.id.buttonEpg);
        if (textView != null) {
            textView.setOnClickListener(new ActionClickListener(this, 28));
        }
        setupPlayer();
        // Category mode: without a CategoryModel in the intent the activity finishes. Both paths
        // return before any recent-watch entry is saved.
        if (this.action != null && this.action.equals("live_category")) {
            CategoryModel model = null;
            // On Android 13 (Tiramisu) and later the model is read through ParcelableExtras; older
            // versions use the untyped getParcelableExtra("model").
            if (DeviceUtils.isAtLeastTiramisu()) {
                if (getIntent() != null) {
                    model = (CategoryModel) ParcelableExtras.getCategoryModelFromIntent(getIntent());
                }
            } else if (getIntent() != null) {
                model = (CategoryModel) getIntent().getParcelableExtra("model");
            }
            categoryModel = model;
            if (model == null) {
                finish();
                return;
            }
            return;
        }
        // Single-stream mode reads the "model" extra as a StreamDataModel and gives it a fresh
        // CategoryModel. A "category_id" extra of "-3" is kept as it is. Otherwise the stream's
        // own category id is used, or "-1" when the stream or its id is missing.
        streamData = (StreamDataModel) getIntent().getParcelableExtra("model");
        categoryModel = new CategoryModel();
        String categoryIdExtra = getIntent() != null ? getIntent().getStringExtra("category_id") : null;
        if (categoryIdExtra != null && categoryIdExtra.equals("-3")) {
            if (categoryModel != null) {
                categoryModel.setCategoryId(categoryIdExtra);
            }
        } else if (categoryModel != null) {
            StreamDataModel streamDataModel = streamData;
            String categoryId = "-1";
            if (streamDataModel != null && streamDataModel.getCategoryId() != null) {
                categoryId = streamDataModel.getCategoryId();
            }
            categoryModel.setCategoryId(categoryId);
        }
        RecentWatchViewModel playerViewModel = getPlayerViewModel();
        CategoryModel category = categoryModel;
        String selectedCategoryId;
        if (category != null) {
            selectedCategoryId = category.getCategoryId();
        } else {
            selectedCategoryId = null;
        }
        // Records this category id as the recent-watch entry for live content.
        playerViewModel.saveRecentWatch("live", selectedCategoryId, "live");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The check keeps the count from going below zero. The flag is set only when no live
        // instance remains: with two instances, destroying one leaves it false.
        if (liveInstances > 0) {
            liveInstances--;
        }
        if (liveInstances == 0) {
            FullscreenFlag.destroyed = true;
        }
    }

	@Override
    public final void postDelayedAction() {
        // Runs an ActivityRunnable built with 1 after 3000 ms (3 s) on the inherited handler.
        ActivityRunnable runnable = new ActivityRunnable(this, 1);
        handler.postDelayed(runnable, 3000L);
    }

    public final void selectStreamById(String streamId) {
        // Picks the first stream whose id equals streamId, with a null id read as "". If nothing
        // matches, index 0 is used. For example, ids ["7", null, "9"] and streamId "9" give index
        // 2. An empty list goes to handleEmptyStreamList instead.
        if (!pendingItemsB.isEmpty()) {
            int size = pendingItemsB.size();
            int selected = 0;
            for (int index = 0; index < size; index++) {
                String itemId = pendingItemsB.get(index).getStreamId();
                if (itemId == null) {
                    itemId = "";
                }
                if (itemId.equals(streamId)) {
                    selected = index;
                    break;
                }
            }
            retryCount = selected;
            playCurrentStream();
            return;
        }
        handleEmptyStreamList();
    }

    public final void playCurrentStream() {
        try {
            // Expects retryCount to be a valid index into pendingItemsB. Any exception, such as
            // one from an index out of range, is printed and the call stops.
            if (!pendingItemsB.isEmpty()) {
                streamData = pendingItemsB.get(retryCount);
                int num = streamData.getNum();
                String name = streamData.getName();
                String str = "";
                if (name == null) {
                    name = str;
                }
                // The title is number, dash, name: num 12 and name "News" give "12-News", and a
                // null name gives "12-".
                updateTitle(num + "-" + name);
                loadStreamIcon(streamData != null ? streamData.getStreamIcon() : null);
                // The URL is always built and stored, but playUrl runs only when getUrl_2() is
                // true. The EPG is reloaded with a reset either way.
                String url = FullscreenFlag.buildStreamUrl(streamData);
                streamUrl = url;
                if (streamData.getUrl_2()) {
                    playUrl(url);
                }
                loadEpg(true);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadEpg(boolean resetInfo) {
        StreamDataModel streamDataModel = streamData;
		// Does nothing while no stream is current.
		if (streamDataModel != null) {
			RecentWatchViewModel playerViewModel = getPlayerViewModel();
			// With resetInfo, the EPG line first shows the no-program text as title and time,
			// empty subtitle and detail, and zero progress, so the previous channel's programme
			// does not stay on screen while loading.
			if (resetInfo) {
				String nullAuth = playerViewModel.toastMaker.getString(R.string.no_program_found);
				EpgView epgView = playerViewModel.playbackCallbacks;
				epgView.setProgress(0);
				epgView.setTitle(nullAuth);
				epgView.setSubtitle("");
				epgView.setTime(nullAuth);
				epgView.setDetail("");
			}
			SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
			boolean useExternalEpg;
			// The "external_epg" preference selects the loader. It defaults to true, and missing
			// preferences also select the external loader.
			if (sharedPreferences != null) {
				useExternalEpg = sharedPreferences.getBoolean("external_epg", true);
			} else {
				useExternalEpg = true;
			}
			if (useExternalEpg) {
				// Either loader is launched in the view model's viewModelScope, which is tied to
				// the view model rather than to this activity.
				ExternalEpgLoader extEpgLoader = new ExternalEpgLoader(playerViewModel, streamDataModel, null);
				RuntimeUtils.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null, extEpgLoader, 3);
			} else {
				EpgLoader epgLoader = new EpgLoader(playerViewModel, streamDataModel, null);
				RuntimeUtils.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null, epgLoader, 3);
			}
		}
	}

    public final void loadStreamIcon(String str) {
        PlayerControls playerControls = getPlayerViewModel().getPlayerState();
        ImageView imageView = playerControls != null ? playerControls.channelLogo : null;
        // A null or empty icon URL falls back to the app logo drawable.
        boolean isEmpty = str != null ? str.length() == 0 : true;
        PlayerControls playerControls2 = getPlayerViewModel().getPlayerState();
        ImageView imageView2 = playerControls2 != null ? playerControls2.channelLogo : null;
        // Glide loads the icon only when both lookups of channelLogo returned a view. The
        // placeholder shows while the image loads, and animation is turned off.
        if (!isEmpty && imageView2 != null) {
            if (imageView != null) {
                RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                requestManager
                        .load(str)
                        .placeholder(R.drawable.ic_app_logo).dontAnimate().into(imageView);
                return;
            }
            return;
        }
        // Reached for an empty URL or when the second lookup found no logo view; the app logo is
        // then set if the first lookup found one.
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_app_logo));
        }
    }
}
