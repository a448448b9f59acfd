/*
 * Binds the views of the sub_activity layout to typed fields and passes the purchase-detail views
 * to the ActivitySubBinding base. inflate inflates the layout without a parent and hands its root
 * to bind, which looks up each view by id. Views fetched through RequiredViews.get are the
 * required ones. rvUpcoming, both buttons and tvAutoRenew use plain findViewById, which returns
 * null when no view has that id. bind casts the root to LinearLayout, so the layout's root must be
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of sub_activity (subscription screen): app bar include, plan, benefit and upcoming
 * feature lists, header/info/status texts and the subscribe/restore buttons (both optional, like the
 * upcoming list), and the purchase details its base class names (the auto-renewal note is optional).
 */
public final class SubActivityBinding extends ActivitySubBinding {
    public final LinearLayout rootView;
    public final IncludeAppBarBinding includeAppBar;
    public final TextView headerView;
    public final RecyclerView recyclerViewSubs;
    public final TextView infoView;
    public final TextView statusView;
    public final RecyclerView recyclerViewBenefits;
    /**
     * Can be null, like the two buttons below, because bind finds these views with findViewById.
     */
    public final RecyclerView recyclerViewUpcoming;
    public final Button buttonSubSubscribe;
    public final Button buttonSubRestore;

    public SubActivityBinding(LinearLayout rootView, IncludeAppBarBinding includeAppBar, TextView headerView,
                              RecyclerView recyclerViewSubs, TextView infoView, TextView statusView,
                              RecyclerView recyclerViewBenefits, RecyclerView recyclerViewUpcoming,
                              Button buttonSubSubscribe, Button buttonSubRestore, View purchaseDetails, TextView orderIdText,
                              TextView purchaseDateText, TextView statusText, TextView autoRenewalText) {
        // The base receives the root and the purchase-detail views. This class keeps its own
        // reference to the root for getRoot.
        super(rootView, purchaseDetails, orderIdText, purchaseDateText, statusText, autoRenewalText);
        this.rootView = rootView;
        this.includeAppBar = includeAppBar;
        this.headerView = headerView;
        this.recyclerViewSubs = recyclerViewSubs;
        this.infoView = infoView;
        this.statusView = statusView;
        this.recyclerViewBenefits = recyclerViewBenefits;
        this.recyclerViewUpcoming = recyclerViewUpcoming;
        this.buttonSubSubscribe = buttonSubSubscribe;
        this.buttonSubRestore = buttonSubRestore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, and bind then walks
        // it.
        return bind(inflater.inflate(R.layout.sub_activity, null, false));
    }

    public static SubActivityBinding bind(View v) {
        // Arguments must follow the constructor's order, since many have the same type and a swap
        // would silently put a view in the wrong field. The app bar include is bound through
        // IncludeAppBarBinding.bind on its own root.
        return new SubActivityBinding((LinearLayout) v,
                IncludeAppBarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.tvSubHeader),
                RequiredViews.get(v, R.id.rvSubs),
                RequiredViews.get(v, R.id.tvSubInfo),
                RequiredViews.get(v, R.id.tvSubStatus),
                RequiredViews.get(v, R.id.rvBenefits),
                v.findViewById(R.id.rvUpcoming),
                v.findViewById(R.id.buttonSubSubscribe),
                v.findViewById(R.id.buttonSubRestore),
                RequiredViews.get(v, R.id.purchaseInfoView),
                RequiredViews.get(v, R.id.tvOderId),
                RequiredViews.get(v, R.id.tvPurchaseDate),
                RequiredViews.get(v, R.id.tvStatus),
                v.findViewById(R.id.tvAutoRenew));
    }
}
