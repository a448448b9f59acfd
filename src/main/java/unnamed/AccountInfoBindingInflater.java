/*
 * Inflates the account-info activity layout and builds its view binding, packaged as a Kotlin
 * function-reference object that takes a LayoutInflater. invoke inflates the layout with no
 * parent, then looks up each required child by id in a fixed order, binding the three included
 * sub-layouts as it goes. The id variable always holds the id of the lookup in progress, so when
 * any lookup returns null the nested checks fall through and the exception names exactly that
 * view. The binding is built only when every lookup succeeds, with the root cast to
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldator.ultraxcplayer.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AccountInfoBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance whose arity 1, owner class, name and JVM descriptor describe
     * ActivityAccountInfoBinding.inflate(LayoutInflater) as the referenced function; it carries no
     * other state.
     */
    public static final AccountInfoBindingInflater INFLATER = new AccountInfoBindingInflater(1, ActivityAccountInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityAccountInfoBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With a null parent and attach set to false, the returned root is unattached and gets no
        // layout params from a parent.
        View root = p0.inflate(R.layout.activity_account_info, null, false);
        // Holds the id of the view being looked up, for the error message below.
        int id = R.id.includeAdLayout;
        View adLayout = ViewBindings.findChildViewById(root, R.id.includeAdLayout);
        if (adLayout != null) {
            IncludeBinding adBinding = IncludeBinding.bindAdLayout(adLayout);
            id = R.id.includeAppBar;
            View appBar = ViewBindings.findChildViewById(root, R.id.includeAppBar);
            if (appBar != null) {
                IncludeBinding appBarBinding = IncludeBinding.bindAppBar(appBar);
                id = R.id.includeButton;
                View button = ViewBindings.findChildViewById(root, R.id.includeButton);
                if (button != null) {
                    IncludeBinding buttonBinding = IncludeBinding.bindButton(button);
                    id = R.id.layoutExpiryDate;
                    // layoutExpiryDate and progressBarView are only checked for presence and are
                    // not passed to the binding, yet a layout without either still fails here.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutExpiryDate) != null) {
                        id = R.id.progressBarView;
                        if ((ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBarView) != null) {
                            id = R.id.tvAccountStatus;
                            TextView tvAccountStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tvAccountStatus);
                            if (tvAccountStatus != null) {
                                id = R.id.tvActiveConnection;
                                TextView tvActiveConnection = (TextView) ViewBindings.findChildViewById(root, R.id.tvActiveConnection);
                                if (tvActiveConnection != null) {
                                    id = R.id.tvCreatedAt;
                                    TextView tvCreatedAt = (TextView) ViewBindings.findChildViewById(root, R.id.tvCreatedAt);
                                    if (tvCreatedAt != null) {
                                        id = R.id.tvExpriy;
                                        TextView tvExpiry = (TextView) ViewBindings.findChildViewById(root, R.id.tvExpriy);
                                        if (tvExpiry != null) {
                                            id = R.id.tvIsTrail;
                                            TextView tvIsTrail = (TextView) ViewBindings.findChildViewById(root, R.id.tvIsTrail);
                                            if (tvIsTrail != null) {
                                                id = R.id.tvMaxConnection;
                                                TextView tvMaxConnection = (TextView) ViewBindings.findChildViewById(root, R.id.tvMaxConnection);
                                                if (tvMaxConnection != null) {
                                                    id = R.id.tvUsername;
                                                    TextView tvUsername = (TextView) ViewBindings.findChildViewById(root, R.id.tvUsername);
                                                    if (tvUsername != null) {
                                                        // Argument order must match the binding constructor:
                                                        // root, the three include bindings, then the seven
                                                        // text views in lookup order.
                                                        return new ActivityAccountInfoBinding((ConstraintLayout) root, adBinding, appBarBinding, buttonBinding, tvAccountStatus, tvActiveConnection, tvCreatedAt, tvExpiry, tvIsTrail, tvMaxConnection, tvUsername);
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
        // Reached only after a null lookup, so id is the last value assigned; for example, if
        // tvCreatedAt is absent, id was set to R.id.tvCreatedAt just before and the message names
        // that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AccountInfoBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
