/*
 * Builds an info screen about the subscription: the shared app bar is made transparent with an
 * "info" title, two vertical lists show current benefits and upcoming features, and the back, buy
 * and secondary buttons get listeners. The inflater passed to the base constructor decides which
 * binding the base activity creates, and each override reads its views back through getBinding
 * cast to BuySubscriptionBinding. A configuration change rebuilds the whole activity rather than
 * adjusting the existing views.
 */
package com.aldator.ultraxcplayer.subs;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.R;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BaseBindingActivity;
import unnamed.BuyClickListener;
import unnamed.BuySubscriptionBinding;
import unnamed.BuySubscriptionBindingInflater;
import androidx.core.content.ContextCompat;
import unnamed.DateUtils;
import unnamed.FeatureAdapter;
import unnamed.FocusHighlightListener;
import unnamed.ImageLoader;
import unnamed.IncludeAppBarBinding;
import unnamed.ViewCallback;
import unnamed.ViewListenerHelper;

public final class BuySubscription extends BaseBindingActivity {
    public BuySubscription() {
        // The inflater singleton tells the base activity which layout binding to create; every
        // later getBinding call here assumes that binding is a BuySubscriptionBinding.
        super(BuySubscriptionBindingInflater.INSTANCE);
    }

    @Override
    public final void setupObservers() {
        BuySubscriptionBinding buySubscriptionBinding = (BuySubscriptionBinding) getBinding();
        IncludeAppBarBinding topAppBarBuySubView = buySubscriptionBinding.includeAppBar;
        ((LinearLayout) topAppBarBuySubView.appBarLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        ((TextView) topAppBarBuySubView.tvTitle).setText(getString(R.string.info));
        ((ImageView) topAppBarBuySubView.ivBack).setOnClickListener(new BuyClickListener(this, 0));

        // The secondary button goes through ViewListenerHelper with a ViewCallback, while the back
        // arrow and buy button get BuyClickListener directly.
        ViewListenerHelper.attachCallback(buySubscriptionBinding.buttonSecondary, new ViewCallback(0));

        // The same listener class serves the back arrow with argument 0 and the buy button with
        // argument 1, both holding this activity.
        buySubscriptionBinding.buttonBuy.setOnClickListener(new BuyClickListener(this, 1));
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        BuySubscriptionBinding buySubscriptionBinding = (BuySubscriptionBinding) getBinding();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means items are not laid out in
        // reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        buySubscriptionBinding.recyclerViewBenefits.setLayoutManager(linearLayoutManager);
        // The benefits list is built in a fixed order: no ads, fast loading, picture-in-picture
        // when not on TV, then upcoming features, so it has three items on TV and four otherwise.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.benefit_without_ads));
        arrayList.add(getString(R.string.fast_data_loading_benefit));
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        // Picture-in-picture is not offered on TV; missing preferences count as not TV
        if (sharedPreferences != null ? !sharedPreferences.getBoolean("isAppRunningInTV", false) : true) {
            arrayList.add(getString(R.string.benefit_picture_in_picture));
        }
        arrayList.add(getString(R.string.benefit_upcoming_features));
        // The boolean is false for the benefits list and true for the upcoming-features list
        // below, which is the only difference between the two adapter setups.
        FeatureAdapter featureAdapter = new FeatureAdapter(arrayList, false);
        ((BuySubscriptionBinding) getBinding()).recyclerViewBenefits.setAdapter(featureAdapter);
        BuySubscriptionBinding buySubscriptionBinding2 = (BuySubscriptionBinding) getBinding();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, 1, false);
        buySubscriptionBinding2.recyclerViewUpcoming.setLayoutManager(linearLayoutManager2);
        // The upcoming items come from ImageLoader.getUpcomingFeatures rather than from strings
        // listed in this method.
        FeatureAdapter featureAdapter2 = new FeatureAdapter(ImageLoader.getUpcomingFeatures(this), true);
        ((BuySubscriptionBinding) getBinding()).recyclerViewUpcoming.setAdapter(featureAdapter2);
        BuySubscriptionBinding buySubscriptionBinding3 = (BuySubscriptionBinding) getBinding();
        View button = buySubscriptionBinding3.buttonBuy;
        // Both buttons get a FocusHighlightListener tied to their own view, so they respond to
        // focus changes as well as to clicks.
        button.setOnFocusChangeListener(new FocusHighlightListener(button, this, true));
        View button2 = buySubscriptionBinding3.buttonSecondary;
        button2.setOnFocusChangeListener(new FocusHighlightListener(button2, this, true));
        BuySubscriptionBinding buySubscriptionBinding4 = (BuySubscriptionBinding) getBinding();
        // The info, footer and header views are all passed true, so these three sections are
        // updated together whenever initViews runs.
        DateUtils.updateVisibility(buySubscriptionBinding4.infoView, true);
        DateUtils.updateVisibility(buySubscriptionBinding4.footerView, true);
        DateUtils.updateVisibility(buySubscriptionBinding4.headerView, true);
    }

    public static final int NO_INDEX = 0;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // recreate discards this instance and builds a new one, so the layout and both lists are
        // created again under the new configuration.
        recreate();
    }
}
