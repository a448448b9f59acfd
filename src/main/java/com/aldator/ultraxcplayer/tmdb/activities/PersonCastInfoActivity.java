/*
 * Shows details for one cast member passed in the launching intent under "model": name, known-for
 * department, profile photo, gender and a horizontal list built from a comma-separated "also known
 * as" string, plus ads in an included layout. onCreate inflates the layout, looks up every
 * required child view, builds the binding, and throws a NullPointerException naming the first view
 * it cannot find. It then fills fields from the intent's TMDBCastModel, observes the view model's
 * personDetails and personStatus with two ViewStateHandler instances, and launches
 * LoadPersonDetails for the person's id. onResume loads ads into the ad layout's two containers,
 * so it relies on the binding that onCreate sets.
 */
package com.aldator.ultraxcplayer.tmdb.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionClickListener;
import unnamed.AdManager;
import unnamed.BaseAdActivity;
import unnamed.CategoryAdapter;
import kotlin.jvm.internal.Reflection;
import unnamed.CollectionsUtils;
import androidx.core.content.ContextCompat;
import unnamed.DetailsBinding;
import unnamed.IncludeAdLayoutBinding;
import unnamed.IncludeAppBarBinding;
import unnamed.LiveDataObserver;
import unnamed.LoadPersonDetails;
import unnamed.PersonCastInfoActivityBinding;
import unnamed.RuntimeUtils;
import unnamed.SeriesViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelSupplier;
import unnamed.ViewStateHandler;
import unnamed.TmdbServer;

public final class PersonCastInfoActivity extends BaseAdActivity {
    /**
     * Null until onCreate has found every required view; other code reads it through getBinding.
     */
    public PersonCastInfoActivityBinding binding;
    /**
     * The view model is not created until the first getValue call; per the ViewModelLazy
     * constructor, ViewModelSupplier 0 supplies the store, the provider supplies the factory, and
     * ViewModelSupplier 1 supplies the creation extras.
     */
    public final ViewModelLazy<SeriesViewModel> viewModel;
    /**
     * Taken from the intent in onCreate; it stays null when the "model" extra is missing.
     */
    public TMDBCastModel castModel;

    public PersonCastInfoActivity() {
        ViewModelFactoryProvider ViewModelFactoryProvider2 = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SeriesViewModel.class), new ViewModelSupplier(this, 0), ViewModelFactoryProvider2, new ViewModelSupplier(this, 1));
    }

    /**
     * Returns the binding set in onCreate; calling it earlier throws UninitializedPropertyAccessException.
     */
    public final PersonCastInfoActivityBinding getBinding() {
        PersonCastInfoActivityBinding personCastInfoActivityBinding = this.binding;
        if (personCastInfoActivityBinding != null) {
            return personCastInfoActivityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final int NO_INDEX = 0;

    /**
     * Null or empty paths leave the poster untouched. When the no_poster drawable resolves, it
     * serves as both placeholder and error image; otherwise the image loads with no fallback. Any
     * exception, including one from getBinding before onCreate, is printed and swallowed, and
     * Picasso fills the view asynchronously.
     */
    public final void loadPoster(String posterPath) {
        try {
            if (posterPath != null && posterPath.length() != 0) {
                Drawable drawableNoPoster = ContextCompat.getDrawable(this, R.drawable.no_poster);
                if (drawableNoPoster != null) {
                    Picasso.get()
                            .load(posterPath)
                            .placeholder(drawableNoPoster)
                            .error(drawableNoPoster)
                            .into(getBinding().tvPoster);
                } else {
                    Picasso.get()
                            .load(posterPath)
                            .into(getBinding().tvPoster);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on every comma and keeps empty pieces and spaces; for "A, B,,C" the matches at 1, 4
     * and 5 give "A", " B", "" and then "C" after the loop. Unlike String.split, a trailing comma
     * keeps an empty last item, so "A," yields "A" and "". Null or empty input leaves the list as
     * it was.
     */
    public final void showAlsoKnownFor(String alsoKnownFor) {
        if (alsoKnownFor != null && alsoKnownFor.length() != 0) {
            Pattern pattern = Pattern.compile(",");
            Matcher matcher = pattern.matcher(alsoKnownFor);
            Collection output;
            if (matcher.find()) {
                // The 10 is only an initial capacity; the list grows as pieces are added.
                Collection result = new ArrayList(10);
                int lastMatch = 0;
                do {
                    result.add(alsoKnownFor.subSequence(lastMatch, matcher.start()).toString());
                    lastMatch = matcher.end();
                } while (matcher.find());
                // The text after the last comma is added after the loop, so a string with n commas
                // always yields n+1 pieces.
                result.add(alsoKnownFor.subSequence(lastMatch, alsoKnownFor.length()).toString());
                output = result;
            } else {
                // With no comma at all, the whole string becomes a single entry.
                output = CollectionsUtils.singleItemList(alsoKnownFor.toString());
            }

            Collection collection = output;
            // The pieces pass through an array and a list into a new ArrayList that
            // CategoryAdapter receives.
            String[] split = (String[]) collection.toArray(new String[0]);
            List list = CollectionsUtils.listOfItems(Arrays.copyOf(split, split.length));
            CategoryAdapter adapter = new CategoryAdapter(this, new ArrayList<>(list));
            // castRecyclerView already has a horizontal layout manager from onCreate, so the
            // entries scroll sideways.
            getBinding().castRecyclerView.setAdapter(adapter);
        }
    }

    public final void showGender(Integer genderId) {
        // Gender id 2 shows "male" and 1 shows "female"; null and every other value show nothing.
        getBinding().details.tvGender.setText(genderId != null && genderId == 2 ? getString(R.string.male) : genderId != null && genderId == 1 ? getString(R.string.female) : "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent; setContentView attaches its root once the
        // binding is complete.
        View activityView = getLayoutInflater().inflate(R.layout.activity_person_cast_info, null, false);

        // id tracks the view being looked up, so that on failure the exception message can name
        // that resource.
        int id = R.id.cardPoster;
        // The poster card only has to exist; it is checked here and then not kept in the binding.
        CardView cardView = (CardView) AdManager.findChildViewById(activityView, id);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(activityView.getResources().getResourceName(id)));
        }

        id = R.id.castRecyclerView;
        RecyclerView castRecyclerView = (RecyclerView) AdManager.findChildViewById(activityView, id);
        if (castRecyclerView != null) {
            id = R.id.details;
            // Child views of the details section are looked up inside detailsView, not the
            // activity root.
            View detailsView = AdManager.findChildViewById(activityView, id);
            if (detailsView != null) {

                id = R.id.layoutRating;
                // These layouts and the rating bar must exist for the binding to succeed, yet
                // DetailsBinding keeps only the root LinearLayout and six text views.
                LinearLayout layoutRating = (LinearLayout) AdManager.findChildViewById(detailsView, id);
                if (layoutRating != null) {
                    // id is not set before this lookup and the next few; instead each failing
                    // branch below sets id to the view that was missing.
                    LinearLayout llDateOfBirth = (LinearLayout) AdManager.findChildViewById(detailsView, R.id.llDateOfBirth);
                    if (llDateOfBirth != null) {
                        LinearLayout detailsLinearLayout = (LinearLayout) detailsView;
                        LinearLayout llGender = (LinearLayout) AdManager.findChildViewById(detailsView, R.id.llGender);
                        if (llGender != null) {
                            LinearLayout llKnownFor = (LinearLayout) AdManager.findChildViewById(detailsView, R.id.llKnownFor);
                            if (llKnownFor != null) {
                                LinearLayout llName = (LinearLayout) AdManager.findChildViewById(detailsView, R.id.llName);
                                if (llName != null) {
                                    LinearLayout llPlaceOfBirth = (LinearLayout) AdManager.findChildViewById(detailsView, R.id.llPlaceOfBirth);
                                    if (llPlaceOfBirth != null) {
                                        RatingBar ratingBar = (RatingBar) AdManager.findChildViewById(detailsView, R.id.ratingBar);
                                        if (ratingBar != null) {
                                            id = R.id.tvDateOfBirth;
                                            TextView dateOfBirth = (TextView) AdManager.findChildViewById(detailsView, id);
                                            if (dateOfBirth != null) {

                                                id = R.id.tvGender;
                                                TextView gender = (TextView) AdManager.findChildViewById(detailsView, id);
                                                if (gender != null) {
                                                    id = R.id.tvKnownFor;
                                                    TextView tvKnownFor = (TextView) AdManager.findChildViewById(detailsView, id);
                                                    if (tvKnownFor != null) {

                                                        id = R.id.tvName;
                                                        TextView tvName = (TextView) AdManager.findChildViewById(detailsView, id);
                                                        if (tvName != null) {
                                                            id = R.id.tvNameText;
                                                            TextView tvNameText = (TextView) AdManager.findChildViewById(detailsView, id);
                                                            if (tvNameText != null) {
                                                                id = R.id.tvPlaceOfBirth;
                                                                TextView tvPlaceOfBirth = (TextView) AdManager.findChildViewById(detailsView, id);
                                                                if (tvPlaceOfBirth != null) {
                                                                    // The arguments follow the order of the text views:
                                                                    // date of birth, gender, known-for, name, name text
                                                                    // and place of birth.
                                                                    DetailsBinding details = new DetailsBinding(detailsLinearLayout, dateOfBirth, gender, tvKnownFor, tvName, tvNameText,
                                                                            tvPlaceOfBirth);


                                                                    id = R.id.includeAdLayout;
                                                                    View includeAdLayout = AdManager.findChildViewById(activityView, id);
                                                                    if (includeAdLayout != null) {
                                                                        // The ad and app-bar includes are wrapped in their
                                                                        // own bindings, which onResume and the title and
                                                                        // back-arrow code below use.
                                                                        IncludeAdLayoutBinding includeAdLayoutBinding = IncludeAdLayoutBinding.bind(includeAdLayout);


                                                                        id = R.id.includeAppBar;
                                                                        View includeAppBar = AdManager.findChildViewById(activityView, id);
                                                                        if (includeAppBar != null) {
                                                                            IncludeAppBarBinding includeAppBarBinding = IncludeAppBarBinding.bind(includeAppBar);


                                                                            id = R.id.itemRatingBar;
                                                                            RatingBar itemRatingBar = (RatingBar) AdManager.findChildViewById(activityView, id);
                                                                            if (itemRatingBar != null) {


                                                                                id = R.id.progressBarView;
                                                                                ProgressBar progressBarView = (ProgressBar) AdManager.findChildViewById(activityView, id);
                                                                                if (progressBarView != null) {

                                                                                    id = R.id.tvDescription;
                                                                                    TextView tvDetailView = (TextView) AdManager.findChildViewById(activityView, id);
                                                                                    if (tvDetailView != null) {
                                                                                        id = R.id.tvPoster;
                                                                                        ImageView tvPoster = (ImageView) AdManager.findChildViewById(activityView, id);
                                                                                        if (tvPoster != null) {
                                                                                            // The binding is assigned only after every lookup
                                                                                            // succeeds, so from here on getBinding returns it
                                                                                            // instead of throwing.
                                                                                            binding = new PersonCastInfoActivityBinding(
                                                                                                    (ConstraintLayout) activityView, castRecyclerView, details, includeAdLayoutBinding,
                                                                                                    includeAppBarBinding, progressBarView, tvDetailView, tvPoster);
                                                                                            setContentView(getBinding().root);

                                                                                            // getParcelableExtra returns null when the extra is
                                                                                            // absent; a Parcelable of another type would fail
                                                                                            // the cast with ClassCastException.
                                                                                            Parcelable parcelableExtra = getIntent().getParcelableExtra("model");
                                                                                            castModel = (TMDBCastModel) parcelableExtra;

                                                                                            // With no model, the title, name, department, photo
                                                                                            // and gender stay empty, but the observers and back
                                                                                            // listener are still set up.
                                                                                            if (castModel != null) {
                                                                                                ((TextView) getBinding().includeAppBar.tvTitle).setText(castModel.getName());
                                                                                                ((TextView) getBinding().details.tvName).setText(castModel.getName());
                                                                                                // The department is shown only when it is non-empty;
                                                                                                // otherwise tvKnownFor keeps its layout text.
                                                                                                if (castModel.getKnown_for_department() != null && castModel.getKnown_for_department().length() != 0) {
                                                                                                    TextView tvKnownFor1 = (TextView) getBinding().details.tvKnownFor;
                                                                                                    String known_for_department = castModel.getKnown_for_department();
                                                                                                    if (known_for_department == null) {
                                                                                                        known_for_department = "";
                                                                                                    }

                                                                                                    tvKnownFor1.setText(known_for_department);
                                                                                                }
                                                                                                // The photo URL is whatever TmdbServer.image returns
                                                                                                // for the TMDB image base, followed by "w200/" and
                                                                                                // the profile path as stored.
                                                                                                if (castModel.getProfile_path() != null && castModel.getProfile_path().length() != 0) {
                                                                                                    StringBuilder sb = new StringBuilder(TmdbServer.image("https://image.tmdb.org/t/p/"));
                                                                                                    sb.append("w200/");
                                                                                                    sb.append(castModel.getProfile_path());
                                                                                                    loadPoster(sb.toString());
                                                                                                }

                                                                                                showGender(castModel.getGender());
                                                                                            }

                                                                                            PersonCastInfoActivityBinding binding1 = getBinding();
                                                                                            // Orientation 0 is LinearLayoutManager.HORIZONTAL;
                                                                                            // this is the list that showAlsoKnownFor fills.
                                                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
                                                                                            binding1.castRecyclerView.setLayoutManager(linearLayoutManager);
                                                                                            // Passing this activity as lifecycle owner means
                                                                                            // LiveData delivers updates only while the activity
                                                                                            // is active and drops the observers when it is
                                                                                            // destroyed.
                                                                                            LiveData liveData = viewModel.getValue().personDetails;
                                                                                            ViewStateHandler viewStateHandler = new ViewStateHandler(this, 0);
                                                                                            liveData.observe(this, new LiveDataObserver(viewStateHandler, 14));

                                                                                            LiveData liveData2 = viewModel.getValue().personStatus;
                                                                                            ViewStateHandler viewStateHandler1 = new ViewStateHandler(this, 1);
                                                                                            liveData2.observe(this, new LiveDataObserver(viewStateHandler1, 14));

                                                                                            ((ImageView) getBinding().includeAppBar.ivBack).setOnClickListener(new ActionClickListener(this, 16));
                                                                                            // Details are requested only when a model arrived;
                                                                                            // otherwise the observers wait with nothing to load.
                                                                                            if (castModel != null) {
                                                                                                SeriesViewModel streamViewModel = viewModel.getValue();
                                                                                                TMDBCastModel tMDBCastModel = castModel;
                                                                                                Integer castId = tMDBCastModel.getId();
                                                                                                // A model without an id falls back to NO_INDEX, so
                                                                                                // the load still runs, with id 0.
                                                                                                int personId = castId != null ? castId.intValue() : NO_INDEX;

                                                                                                // The load runs in the view model's coroutine scope,
                                                                                                // so it is cancelled when the view model is cleared
                                                                                                // rather than when this activity instance goes away;
                                                                                                // its results reach the screen through the two
                                                                                                // observers above.
                                                                                                RuntimeUtils.launch(ViewModelKt.getViewModelScope(streamViewModel), null, null, new LoadPersonDetails(streamViewModel, personId, null), 3);
                                                                                                return;
                                                                                            }
                                                                                            return;
                                                                                        } else {
                                                                                            // Each else branch in this chain records which
                                                                                            // lookup failed, then control falls through to one
                                                                                            // of the throws below.
                                                                                            id = R.id.tvPoster;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.tvDescription;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.progressBarView;
                                                                                }
                                                                            } else {
                                                                                id = R.id.itemRatingBar;
                                                                            }
                                                                        } else {
                                                                            id = R.id.includeAppBar;
                                                                        }
                                                                    } else {
                                                                        id = R.id.includeAdLayout;
                                                                    }
                                                                } else {
                                                                    id = R.id.tvPlaceOfBirth;
                                                                }
                                                            } else {
                                                                id = R.id.tvNameText;
                                                            }
                                                        } else {
                                                            id = R.id.tvName;
                                                        }
                                                    } else {
                                                        id = R.id.tvKnownFor;
                                                    }
                                                } else {
                                                    id = R.id.tvGender;
                                                }
                                            } else {
                                                id = R.id.tvDateOfBirth;
                                            }
                                        } else {
                                            id = R.id.ratingBar;
                                        }
                                    } else {
                                        id = R.id.llPlaceOfBirth;
                                    }
                                } else {
                                    id = R.id.llName;
                                }
                            } else {
                                id = R.id.llKnownFor;
                            }
                        } else {
                            id = R.id.llGender;
                        }
                    } else {
                        id = R.id.llDateOfBirth;
                    }
                } else {
                    id = R.id.layoutRating;
                }
                // Reached by every failed lookup after detailsView was found, including views
                // taken from the activity root; both views come from the same inflation, so either
                // one resolves the resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(detailsView.getResources().getResourceName(id)));
            }
        } else {
            id = R.id.castRecyclerView;
        }
        // Reached only when castRecyclerView or the details view is missing, with id set to
        // castRecyclerView or details respectively.
        throw new NullPointerException("Missing required view with ID: ".concat(activityView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Ads load again on every resume; both containers are taken from the included ad layout
        // and cast to RelativeLayout before loadAds gets them.
        RelativeLayout includeAdLayout = (RelativeLayout) getBinding().includeAdLayout.adContainer;
        RelativeLayout nativeAdView = (RelativeLayout) getBinding().includeAdLayout.nativeAdContainer;

        loadAds(includeAdLayout, nativeAdView);
    }
}
