/*
 * Shows a subscription purchase screen: a grid of three plans (monthly, half-yearly, yearly),
 * lists of benefits and upcoming features, and optional subscribe and restore buttons. initViews
 * builds the plan models into subsModels, hands them to a SubsAdapter, creates the billing manager
 * (a Histogram) and starts its connection. startPurchase then uses that manager's client and
 * product-details cache to find the product for a chosen plan and passes the details, or null, to
 * a PurchaseCallback, and onDestroy ends the client connection. Several views in this layout may
 * be absent, so each of those is null-checked before use.
 */
package com.aldator.ultraxcplayer.subs;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppPreferences;
import unnamed.BaseBindingActivity;
import androidx.core.content.ContextCompat;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.FeatureAdapter;
import unnamed.FocusHighlightListener;
import unnamed.Histogram;
import androidx.core.text.HtmlCompat;
import unnamed.ImageLoader;
import unnamed.IncludeAppBarBinding;
import unnamed.ProductDetailsListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.ProductDetails;
import unnamed.PurchaseCallback;
import unnamed.SubActivityBinding;
import unnamed.SubActivityBindingInflater;
import unnamed.SubClickListener;
import unnamed.SubsAdapter;
import unnamed.vP;
import com.android.billingclient.api.BillingClient;

public final class SubActivity extends BaseBindingActivity {
    /**
     * Stays null until initViews runs; while it is null, startPurchase and onDestroy skip all
     * billing work.
     */
    public Histogram billingManager;
    public SubsAdapter subsAdapter;
    /**
     * initViews adds three plans to this list and hands the list itself to the adapter through
     * setItems.
     */
    public final ArrayList<SubsModel> subsModels = new ArrayList<>();

    public SubActivity() {
        super(SubActivityBindingInflater.INSTANCE);
    }

    /**
     * Wraps the label in bold tags and the text in a light-grey font tag, then parses the result
     * as HTML; for example label "Price:" with text "5" yields bold "Price:" followed by grey "
     * 5". API 24 and later use HtmlCompat in legacy mode, older versions use the one-argument
     * Html.fromHtml.
     */
    public static Spanned buildStyledText(String label, String text) {
        return Build.VERSION.SDK_INT >= 24 ?
                HtmlCompat.fromHtml("<b><strong>" + label + "</strong></b> <font color='#E0E0E0'> " + text + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY) :
                Html.fromHtml("<b><strong>" + label + "</strong></b> <font color='#E0E0E0'> " + text + "</font>");
    }

    @Override
    public final void setupObservers() {
        SubActivityBinding subActivityBinding = (SubActivityBinding) getBinding();
        IncludeAppBarBinding toolBarSubBinding = subActivityBinding.includeAppBar;
        ((TextView) toolBarSubBinding.tvTitle).setText(getString(R.string.unlock_feature));
        ((ImageView) toolBarSubBinding.ivBack).setOnClickListener(new SubClickListener(this, 0));
        // The subscribe and restore buttons can be null in this binding, so only the buttons that
        // exist get listeners; arguments 1 and 2 tell them apart from the back arrow's 0.
        if (subActivityBinding.buttonSubSubscribe != null) {
            subActivityBinding.buttonSubSubscribe.setOnClickListener(new SubClickListener(this, 1));
        }
        if (subActivityBinding.buttonSubRestore != null) {
            subActivityBinding.buttonSubRestore.setOnClickListener(new SubClickListener(this, 2));
        }
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        SubActivityBinding subActivityBinding = (SubActivityBinding) getBinding();
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        // Two columns on large screens and on TV, one column otherwise
        int spanCount = (DeviceUtils.isTablet(this) || !(sharedPreferences != null ? !sharedPreferences.getBoolean("isAppRunningInTV", false) : true)) ? 2 : 1;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        RecyclerView recyclerViewSubs = subActivityBinding.recyclerViewSubs;
        recyclerViewSubs.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when items change, and disabling
        // nested scrolling makes the grid scroll with its parent instead of on its own.
        recyclerViewSubs.setHasFixedSize(true);
        recyclerViewSubs.setNestedScrollingEnabled(false);
        SubsAdapter subsAdapter = new SubsAdapter(this, this);
        this.subsAdapter = subsAdapter;
        recyclerViewSubs.setAdapter(subsAdapter);
        String string = getString(R.string.monthly_sub);
        // Each plan starts with type "subs", price "0.0" and an ISO-8601 period: P1M is one month,
        // P6M six months, P1Y one year; the remaining fields are null or false.
        this.subsModels.add(new SubsModel(string, "subs", "0.0", "P1M", 0, null, null, null, null, false, false));
        String string2 = getString(R.string.half_yearly_sub);
        this.subsModels.add(new SubsModel(string2, "subs", "0.0", "P6M", 0, null, null, null, null, false, false));
        String string3 = getString(R.string.yearly_sub);
        this.subsModels.add(new SubsModel(string3, "subs", "0.0", "P1Y", 0, null, null, null, null, false, false));
        SubsAdapter subsAdapter2 = this.subsAdapter;
        if (subsAdapter2 != null) {
            subsAdapter2.setItems(this.subsModels);
        }
        // The manager receives the activity twice and connects right away with false;
        // startPurchase checks the client's readiness itself, so a purchase started before the
        // connection finishes gets a null result.
        Histogram histogram = new Histogram(this, this);
        this.billingManager = histogram;
        histogram.startConnection(false);
        SubActivityBinding subActivityBinding2 = (SubActivityBinding) getBinding();
        DateUtils.updateVisibility(subActivityBinding2.headerView, true);
        IncludeAppBarBinding includeAppBarBinding = subActivityBinding2.includeAppBar;
        ((LinearLayout) includeAppBarBinding.appBarLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        DateUtils.updateVisibility(subActivityBinding2.infoView, true);
        boolean statusVisible = vP.N();
        DateUtils.setVisibleIf(subActivityBinding2.statusView, statusVisible);
        // The binding is fetched again for each check and use; both buttons get focus highlighting
        // only if they exist in this layout.
        if (((SubActivityBinding) getBinding()).buttonSubSubscribe != null) {
            Button buttonSubSubscribe = ((SubActivityBinding) getBinding()).buttonSubSubscribe;
            ((SubActivityBinding) getBinding()).buttonSubSubscribe.setOnFocusChangeListener(new FocusHighlightListener(buttonSubSubscribe, this, true));
        }
        if (((SubActivityBinding) getBinding()).buttonSubRestore != null) {
            Button buttonSubRestore = ((SubActivityBinding) getBinding()).buttonSubRestore;
            ((SubActivityBinding) getBinding()).buttonSubRestore.setOnFocusChangeListener(new FocusHighlightListener(buttonSubRestore, this, true));
        }
        SubActivityBinding subActivityBinding3 = (SubActivityBinding) getBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        subActivityBinding3.recyclerViewBenefits.setLayoutManager(linearLayoutManager);
        ((SubActivityBinding) getBinding()).recyclerViewBenefits.setHasFixedSize(true);
        // The same benefits list as the info screen: three items on TV, four otherwise, with
        // picture-in-picture omitted on TV.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.benefit_without_ads));
        arrayList.add(getString(R.string.fast_data_loading_benefit));
        SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences;
        // Picture-in-picture is not offered on TV; missing preferences count as not TV
        if (sharedPreferences2 != null ? !sharedPreferences2.getBoolean("isAppRunningInTV", false) : true) {
            arrayList.add(getString(R.string.benefit_picture_in_picture));
        }
        arrayList.add(getString(R.string.benefit_upcoming_features));
        FeatureAdapter featureAdapter = new FeatureAdapter(arrayList, false);
        ((SubActivityBinding) getBinding()).recyclerViewBenefits.setAdapter(featureAdapter);
        // The upcoming list is optional here, so setting its layout manager, fixed size and
        // adapter each re-reads the view and checks it for null.
        RecyclerView recyclerViewUpcoming = ((SubActivityBinding) getBinding()).recyclerViewUpcoming;
        if (recyclerViewUpcoming != null) {
            recyclerViewUpcoming.setLayoutManager(new LinearLayoutManager(this));
        }
        RecyclerView recyclerViewUpcoming2 = ((SubActivityBinding) getBinding()).recyclerViewUpcoming;
        if (recyclerViewUpcoming2 != null) {
            recyclerViewUpcoming2.setHasFixedSize(true);
        }
        // The adapter is created even when no upcoming list exists; it is just never attached in
        // that case.
        FeatureAdapter extraFeaturesAdapter = new FeatureAdapter(ImageLoader.getUpcomingFeatures(this), true);
        RecyclerView recyclerViewUpcoming3 = ((SubActivityBinding) getBinding()).recyclerViewUpcoming;
        if (recyclerViewUpcoming3 != null) {
            recyclerViewUpcoming3.setAdapter(extraFeaturesAdapter);
        }
    }

    public static final int NO_INDEX = 0;

    @Override
    public final void onDestroy() {
        // Ends the billing connection only if a manager was created; a manager whose billingClient
        // was never set throws UninitializedPropertyAccessException naming "billingClient".
        super.onDestroy();
        Histogram histogram = this.billingManager;
        if (histogram != null) {
            BillingClient billingClient = histogram.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            billingClient.endConnection();
        }
    }

    /**
     * Resolves ProductDetails for the plan along one of three paths: client missing or not ready
     * calls the callback with null; a cached entry for the product id is passed on at once;
     * otherwise an asynchronous query is sent and ProductDetailsListener gets the callback and
     * product id to finish it.
     */
    public final void startPurchase(SubsModel subsModel) {
        Histogram histogram = this.billingManager;
        if (histogram != null) {
            String type = subsModel.getType();
            String basePlanId = subsModel.getBasePlanId();
            // A missing base plan id becomes an empty string, so PurchaseCallback never receives
            // null for it.
            if (basePlanId == null) {
                basePlanId = "";
            }
            // Type "subs" selects the subscription product id; any other type selects the second
            // id.
            String productId = type.equals("subs") ? "com.aldator.ultraxcplayer.pro" : "com.sidhbali.ultraxcplayer";
            PurchaseCallback callback = new PurchaseCallback(type, histogram, this, basePlanId);
            BillingClient billingClient = histogram.billingClient;
            // Unlike the query path below, a null client here does not throw; the callback
            // receives null and the method returns.
            if (billingClient == null || !billingClient.isReady()) {
                callback.invoke(null);
                return;
            }
            ProductDetails cachedDetails = histogram.productDetailsCache.get(productId);
            if (cachedDetails != null) {
                callback.invoke(cachedDetails);
                return;
            }
            ArrayList productList = new ArrayList();
            QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
            builder.setProductId(productId);
            // The model's type string is used as the product type, so "subs" matches
            // BillingClient.ProductType.SUBS.
            builder.setProductType(type);
            productList.add(builder.build());
            QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
            params.setProductList(productList);
            BillingClient billingClient2 = histogram.billingClient;
            if (billingClient2 != null) {
                // The list was filled just above, so this check only fails if no product was
                // added.
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                billingClient2.queryProductDetailsAsync(params.build(), new ProductDetailsListener(histogram, callback, productId, 12));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        }
    }
}
