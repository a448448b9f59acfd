/*
 * Shows the detail screen for one stream item. initData reads the "model" parcelable and the
 * optional "type" and "category_id" extras, fills the name, title and poster, and starts two
 * view-model coroutines that fetch the item's info and load it. Results come back through four
 * LiveData streams that observeViewModel subscribes to, with this activity as lifecycle owner.
 * setupViews wires the toolbar and the play, trailer and info buttons, and hides the season,
 * series-option, favourite and secondary views. A missing model sends the screen back instead of
 * loading, while backdrops are picked at random from imageUrls and related items fill a horizontal
 * list.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import unnamed.ViewUtils;
import unnamed.LiveDataObserver;
import unnamed.ItemAdapter;
import unnamed.ToolbarBinding;
import unnamed.ActivityDetailBinding;
import unnamed.MovieObserverCallback;
import unnamed.FetchMovieInfoTask;
import unnamed.MovieClickListener;
import unnamed.NoOpInitializer;
import unnamed.ImageLoadCallback;
import unnamed.ViewModelSupplier;
import unnamed.ButtonsBinding;
import unnamed.BaseDetailActivity;
import kotlin.jvm.internal.Reflection;
import unnamed.RuntimeUtils;
import unnamed.LoadMovieTask;
import androidx.core.content.ContextCompat;
import unnamed.AppPreferences;
import unnamed.MovieDetailViewModel;

/**
 * Hilt handles this activity as an entry point, but the view model used here comes from
 * viewModelLazy rather than from a field injection.
 */
@AndroidEntryPoint
public final class ShowMovieDetailActivity extends BaseDetailActivity {

	public static final int DEFAULT_INDEX = 0;

	/** Content type from the intent, "movie" when absent; set in {@link #initData()}. */
	public String contentType = "";

	/**
	 * Filled from the "model" extra in initData; when it is null the screen navigates back,
	 * otherwise both view-model tasks receive this object.
	 */
	public StreamDataModel streamDataModel;

	/** Backdrop URLs that {@link #loadRandomBackdrop()} picks from. */
	public ArrayList imageUrls = new ArrayList<>();

	/** Backs {@link #getViewModel()}. */
	public final ViewModelLazy viewModelLazy;

	/** Set in {@link #initData()}. */
	public String categoryId;

	public boolean isInitialized;

	public ShowMovieDetailActivity() {
		super(NoOpInitializer.INSTANCE);
		ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 2);
		// ViewModelLazy takes the view model class followed by the store, factory and extras
		// producers, so the three ViewModelSupplier objects differ only in their index; nothing is
		// created until the first getViewModel call.
		viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ViewModelSupplier(this, 0), factoryProducer, new ViewModelSupplier(this, 1));
	}

	@Override
	public final void setupViews() {
        final ActivityDetailBinding binding = (ActivityDetailBinding) getBinding();
		final ToolbarBinding toolbarBinding = binding.toolbar;
		final TextView titleText = (TextView) toolbarBinding.titleText;
		titleText.setText(this.getString(R.string.info));

		final ImageView backBtn = (ImageView) toolbarBinding.backButton;
		backBtn.setOnClickListener(new MovieClickListener(this, 0));

        ViewUtils.hide(((ActivityDetailBinding) getBinding()).infoLayout.descriptionLayout, true);
		ViewUtils.hide(binding.secondaryButton, true);
		ViewUtils.hide(binding.seriesOptions, true);
		ViewUtils.hide(binding.seasonText, true);
		ViewUtils.hide(binding.favoriteButton, true);

		final MovieClickListener playListener = new MovieClickListener(this, 1);
		binding.playButton.setOnClickListener(playListener);

		final View trailerBtn = binding.trailerButton;
		// The trailer listener is attached even though the button starts hidden, so it works as
		// soon as the button is made visible.
		ViewUtils.hide(trailerBtn, true);
		final MovieClickListener trailerListener = new MovieClickListener(this, 2);
		trailerBtn.setOnClickListener(trailerListener);

        View infoButton = ((ActivityDetailBinding) getBinding()).infoLayout.infoButton;
        // The binding may not include an info button, so its listener is set only when the view
        // exists.
        if (infoButton != null) {
            final MovieClickListener infoListener = new MovieClickListener(this, 3);
            infoButton.setOnClickListener(infoListener);
        }
	}

    @Override
	public final void observeViewModel() {
        LiveData liveData = getViewModel().favoriteData;
		final MovieObserverCallback listener = new MovieObserverCallback(this, 0);
        // Observing with the activity as owner means callbacks run only while it is at least
        // started, and they are removed when it is destroyed.
        liveData.observe(this, new LiveDataObserver(listener, 17));

        LiveData liveData1 = getViewModel().infoData;
		final MovieObserverCallback listener1 = new MovieObserverCallback(this, 1);
		liveData1.observe(this, new LiveDataObserver(listener1, 17));

        LiveData liveData2 = getViewModel().relatedData;
		final MovieObserverCallback listener2 = new MovieObserverCallback(this, 2);
		liveData2.observe(this, new LiveDataObserver(listener2, 17));

        LiveData liveData3 = getViewModel().extraData;
		final MovieObserverCallback listener3 = new MovieObserverCallback(this, 3);
		liveData3.observe(this, new LiveDataObserver(listener3, 17));
	}

	@Override
	public final void initData() {
		Intent typeIntent = getIntent();
		BaseBundle typeExtras;
		String type;
		// Each link is null-checked, so a missing intent, missing extras or missing key all fall
		// back to "movie".
		if (typeIntent == null || (typeExtras = typeIntent.getExtras()) == null || (type = typeExtras.getString("type")) == null) {
			type = "movie";
		}
		this.contentType = type;

		Bundle modelExtras = getIntent().getExtras();
		// A missing extras bundle or missing "model" key leaves the model null, which triggers the
		// back navigation below.
		this.streamDataModel = modelExtras != null ? (StreamDataModel) modelExtras.getParcelable("model") : null;

		Intent categoryIntent = getIntent();
		String category;
		// "-1" stands in for the category id whenever the intent lacks "category_id".
		if (categoryIntent == null || (category = categoryIntent.getStringExtra("category_id")) == null) {
			category = "-1";
		}
		this.categoryId = category;
		ViewUtils.hide(((ActivityDetailBinding) getBinding()).infoLayout.infoLoading, true);

		StreamDataModel model = this.streamDataModel;
        if (model != null) {
			ActivityDetailBinding binding = (ActivityDetailBinding) getBinding();
			binding.nameText.setText(model.getName());

			ToolbarBinding toolbarBinding = binding.toolbar;
			TextView titleText = (TextView) toolbarBinding.titleText;
			titleText.setText(model.getName());

			loadPoster(model.getStreamIcon());
			StreamDataModel current = this.streamDataModel;
			if (current != null) {
				MovieDetailViewModel viewModel = getViewModel();
				// Launched in the view model's scope, so the fetch is cancelled when the view
				// model is cleared rather than when the activity is recreated.
				RuntimeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchMovieInfoTask(viewModel, current, null), 3);
			}
			// The loading view is shown before LoadMovieTask starts, so it covers the screen while
			// the item loads.
			ViewUtils.setVisible(((ActivityDetailBinding) getBinding()).loadingView, true);
			MovieDetailViewModel viewModel = getViewModel();
			RuntimeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadMovieTask(viewModel, model, null), 3);
		} else {
			// The dispatcher runs any registered back callbacks or else the default back action;
			// the method does not return here, so the banner ads and TV focus below still run.
			getOnBackPressedDispatcher().onBackPressed();
		}

		ButtonsBinding buttonsBinding = ((ActivityDetailBinding) getBinding()).buttons;
		loadBannerAds((RelativeLayout) buttonsBinding.startLayout, (RelativeLayout) buttonsBinding.endLayout);

		SharedPreferences prefs = AppPreferences.prefs;
        // When preferences are unavailable the TV flag counts as false; on TV the play button
        // takes focus so D-pad navigation starts there.
        if (prefs != null ? prefs.getBoolean("isAppRunningInTV", false) : false) {
            ((ActivityDetailBinding) getBinding()).playButton.requestFocus();
        }
	}

	/**
	 * Picks one backdrop URL at random. When it lands on an empty string it picks again while the
	 * list holds another value, so a list made only of empty strings loads nothing.
	 */
	public final void loadRandomBackdrop() {
		try {
			if (!this.imageUrls.isEmpty()) {
				Random random = new Random();
				// nextInt(size) yields an index from 0 to size - 1, so for three URLs the pick is
				// 0, 1 or 2.
				int index = random.nextInt(this.imageUrls.size());
				String imageUrl = (String) this.imageUrls.get(index);
				if (((CharSequence) imageUrl).length() > 0) {
					Picasso.get()
							.load(imageUrl)
							.into(
									((ActivityDetailBinding) getBinding()).backdropImage,
									new ImageLoadCallback(this));
				} else if (new HashSet(this.imageUrls).size() > 1) {
					this.loadRandomBackdrop();
				}
			}
		} catch (Exception e) {
			// Any failure is printed and swallowed, so a bad URL cannot crash the screen.
			e.printStackTrace();
		}
	}

	public final MovieDetailViewModel getViewModel() {
		return (MovieDetailViewModel) this.viewModelLazy.getValue();
	}

	public final void loadPoster(String imageUrl) {
		try {
			// A null or empty URL makes no request, and the poster view keeps whatever it already
			// shows.
			if (imageUrl == null || imageUrl.length() == 0) {
				return;
			}
			Drawable placeholder = ContextCompat.getDrawable(this, R.drawable.no_poster);
			// The no_poster drawable serves as both placeholder and error image; if it cannot be
			// resolved, the URL is loaded with neither.
			if (placeholder != null) {
				Picasso.get().load(imageUrl).placeholder(placeholder).error(placeholder).into(((ActivityDetailBinding) getBinding()).posterImage);
			} else {
				Picasso.get().load(imageUrl).into(((ActivityDetailBinding) getBinding()).posterImage);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void showRelatedItems(ArrayList items) {
		if (!(items == null || items.isEmpty())) {
			ViewUtils.setVisible(((ActivityDetailBinding) getBinding()).relatedRecycler, true);
            ActivityDetailBinding binding = (ActivityDetailBinding) getBinding();
			// Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so related items
			// scroll sideways.
			LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
            binding.relatedRecycler.setLayoutManager(layoutManager);

			// A new adapter is built on every call, and it replaces any earlier one.
			ItemAdapter adapter =
					new ItemAdapter(ShowMovieDetailActivity.this, items, new ImageLoadCallback(ShowMovieDetailActivity.this));
            ((ActivityDetailBinding) getBinding()).relatedRecycler.setAdapter(adapter);
		} else {
            // A null or empty list hides the related row entirely.
            ViewUtils.hide(((ActivityDetailBinding) getBinding()).relatedRecycler, true);
		}
	}
}
