/*
 * Hosts a MediaListFragment for one content type taken from the "type" extra, which defaults to
 * "movie". setupView builds the fragment's arguments, sets the title from the type, and adds the
 * fragment to R.id.container unless a MediaListFragment is already there. bindViews wires the
 * search bar's back, sort, search icon and text input, and onResume refreshes the time and date
 * labels.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseScreenActivity;
import unnamed.CategoryBinding;
import unnamed.CategoryClickListener;
import unnamed.CategoryLayout;
import unnamed.ClickHandler3;
import unnamed.DateUtils;
import unnamed.MediaListFragment;
import unnamed.SearchBinding;
import unnamed.SearchTextWatcher;

@AndroidEntryPoint
public final class CategoryActivity extends BaseScreenActivity {
    public static final int $stable;

    public boolean unusedFlag;
    /**
     * Starts as the fragment built in setupView, but is replaced by the restored instance when the
     * FragmentManager already holds one.
     */
    public MediaListFragment categoryFragment;

    public String categoryType = "";

    static {
        $stable = 0;
    }

    public CategoryActivity() {
        super(CategoryLayout.INSTANCE);
    }

    @Override
    public final void bindViews() {
        SearchBinding searchBinding = ((CategoryBinding) this.getBinding()).searchBar;

        // tvTime, tvDate and llOption are null-checked, so a layout without them still binds
        // without failing.
        if (searchBinding.tvTime != null) {
            searchBinding.tvTime.setVisibility(View.VISIBLE);
        }
        if (searchBinding.tvDate != null) {
            searchBinding.tvDate.setVisibility(View.VISIBLE);
        }
        if (searchBinding.llOption != null) {
            searchBinding.llOption.setVisibility(View.VISIBLE);
        }
        // The category selector is hidden on this screen.
        searchBinding.llSelectCategories.setVisibility(View.GONE);

        CategoryClickListener localCallback = new CategoryClickListener(this, 0);
        searchBinding.ivBack.setOnClickListener(localCallback);
        localCallback = new CategoryClickListener(this, 1);
        searchBinding.ivSort.setOnClickListener(localCallback);

        ((CategoryBinding) this.getBinding()).searchBar.etSearchText.addTextChangedListener(new SearchTextWatcher(this, 0));

        // The search icon handler receives the search bar binding so it can work on the bar's
        // views.
        searchBinding.ivSearch.setOnClickListener(new ClickHandler3(2, this, searchBinding));
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void setupView() {
        Intent intent = this.getIntent();
        String type = intent.getStringExtra("type");
        // A missing extra becomes "movie", so the title and fragment always get a type.
        if (type == null) {
            type = "movie";
        }

        this.categoryType = type;
        MediaListFragment fragment = new MediaListFragment();
        Bundle args = new Bundle();
        // An empty type string, which is possible only if the extra was explicitly "", leaves the
        // fragment with no "type" argument.
        if (type.length() != 0) {
            args.putString("type", type);
        }

        fragment.setArguments(args);
        this.categoryFragment = fragment;
        type = this.categoryType;

        TextView tvTitle = ((CategoryBinding) this.getBinding()).searchBar.tvTitle;
        tvTitle.setVisibility(View.VISIBLE);
        // This is a string switch: the hash picks the case and equals confirms the match. Types
        // other than series, live and movie leave the title visible but with its text unchanged.
        switch (type.hashCode()) {
            case -905838985:
                if (type.equals("series")) {
                    tvTitle.setText(this.getString(R.string.series));
                    break;
                }
                break;
            case 3322092:
                if (type.equals("live")) {
                    tvTitle.setText(this.getString(R.string.live));
                    break;
                }
                break;
            case 104087344:
                if (type.equals("movie")) {
                    tvTitle.setText(this.getString(R.string.movies));
                    break;
                }
                break;
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        androidx.fragment.app.Fragment restored = fragmentManager.findFragmentById(R.id.container);
        // After recreation the FragmentManager restores the earlier fragment. The newly built
        // fragment is then dropped, so a second copy is not added to the container.
        if (restored instanceof MediaListFragment) {
            this.categoryFragment = (MediaListFragment) restored;
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment = this.categoryFragment;
        Intrinsics.checkNotNull(fragment);
        transaction.add(R.id.container, fragment);
        // commit schedules the transaction rather than running it at once.
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SearchBinding searchBinding = ((CategoryBinding) this.getBinding()).searchBar;
        SearchBinding searchBinding1 = ((CategoryBinding) this.getBinding()).searchBar;

        // The time and date labels are refreshed on every resume, not only once at creation.
        if (searchBinding.tvTime != null) {
            searchBinding.tvTime.setText(DateUtils.formatStart());
        }
        if (searchBinding1.tvDate != null) {
            searchBinding1.tvDate.setText(DateUtils.formatEnd());
        }
    }
}
