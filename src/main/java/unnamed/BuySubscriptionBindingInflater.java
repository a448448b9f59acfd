/*
 * Inflates the buy-subscription screen layout and packs its child views into a
 * BuySubscriptionBinding. The shared INSTANCE is a one-argument function reference, so callers can
 * pass it as a Function1 that maps a LayoutInflater to the binding. Each required child is looked
 * up in a fixed order through AdManager.findChildViewById. The first one that comes back null
 * stops the chain and ends in a NullPointerException naming that view's resource id. The ad
 * include is bound only when it is present, and the app bar include is required.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BuySubscriptionBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1, owner class BuySubscriptionBinding, method name "inflate" with its JVM signature,
     * and flags 0 describe the referenced function; invoke below carries out the actual work.
     */
    public static final BuySubscriptionBindingInflater INSTANCE = new BuySubscriptionBindingInflater(1, BuySubscriptionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityBuySubscriptionBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // Fails with a Kotlin null-parameter exception before any inflation when the inflater is
        // null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // unattached, so it can be cast and used as the binding root.
        View viewInflate = p0.inflate(R.layout.activity_buy_subscription, null, false);
        // i4 always holds the id of the view being checked, so that when any nested check fails,
        // control drops out of the chain to the throw and the message names the right view.
        int i4 = R.id.aboutPackageView;
        LinearLayout linearLayout = (LinearLayout) AdManager.findChildViewById(viewInflate, R.id.aboutPackageView);
        if (linearLayout != null) {
            i4 = R.id.buttonManageSubscription;
            TextView buttonManage = (TextView) AdManager.findChildViewById(viewInflate, R.id.buttonManageSubscription);
            if (buttonManage != null) {
                i4 = R.id.buttonPurchase;
                TextView buttonPurchase = (TextView) AdManager.findChildViewById(viewInflate, R.id.buttonPurchase);
                if (buttonPurchase != null) {
                    // The ad layout is optional in this screen
                    View viewJ = AdManager.findChildViewById(viewInflate, R.id.includeAdLayout);
                    if (viewJ != null) {
                        // The returned binding is not kept; binding here only runs when the
                        // include exists and never causes a failure.
                        IncludeAdLayoutBinding.bind(viewJ);
                    }
                    i4 = R.id.includeAppBar;
                    View viewJ2 = AdManager.findChildViewById(viewInflate, R.id.includeAppBar);
                    if (viewJ2 != null) {
                        // The app bar binding is stored and handed to the constructor, so a
                        // missing app bar include is fatal.
                        IncludeAppBarBinding includeAppBarBindingA = IncludeAppBarBinding.bind(viewJ2);
                        i4 = R.id.noteRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) AdManager.findChildViewById(viewInflate, R.id.noteRecyclerView);
                        if (recyclerView != null) {
                            i4 = R.id.purchaseInfoView;
                            LinearLayout linearLayout2 = (LinearLayout) AdManager.findChildViewById(viewInflate, R.id.purchaseInfoView);
                            if (linearLayout2 != null) {
                                i4 = R.id.recyclerView;
                                RecyclerView recyclerView2 = (RecyclerView) AdManager.findChildViewById(viewInflate, R.id.recyclerView);
                                if (recyclerView2 != null) {
                                    i4 = R.id.textTitle;
                                    TextView textView = (TextView) AdManager.findChildViewById(viewInflate, R.id.textTitle);
                                    if (textView != null) {
                                        i4 = R.id.tvAutoRenew;
                                        TextView textView2 = (TextView) AdManager.findChildViewById(viewInflate, R.id.tvAutoRenew);
                                        if (textView2 != null) {
                                            i4 = R.id.tvDuration;
                                            TextView textView3 = (TextView) AdManager.findChildViewById(viewInflate, R.id.tvDuration);
                                            if (textView3 != null) {
                                                i4 = R.id.tvOderId;
                                                TextView textView4 = (TextView) AdManager.findChildViewById(viewInflate, R.id.tvOderId);
                                                if (textView4 != null) {
                                                    i4 = R.id.tvPrice;
                                                    TextView textView5 = (TextView) AdManager.findChildViewById(viewInflate, R.id.tvPrice);
                                                    if (textView5 != null) {
                                                        i4 = R.id.tvPurchaseDate;
                                                        TextView textView6 = (TextView) AdManager.findChildViewById(viewInflate, R.id.tvPurchaseDate);
                                                        if (textView6 != null) {
                                                            i4 = R.id.tvStatus;
                                                            TextView textView7 = (TextView) AdManager.findChildViewById(viewInflate, R.id.tvStatus);
                                                            if (textView7 != null) {
                                                                // Reached only when every required lookup succeeded;
                                                                // the root cast needs the layout's top element to be
                                                                // a ConstraintLayout, or it throws
                                                                // ClassCastException.
                                                                return new BuySubscriptionBinding((ConstraintLayout) viewInflate, linearLayout, buttonManage, buttonPurchase, includeAppBarBindingA, recyclerView, linearLayout2, recyclerView2, textView2, textView4, textView6, textView7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the error
        // message.
        String resourceName = viewInflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BuySubscriptionBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
