/*
 * Kotlin function reference that inflates the fragment_cat layout and wraps its child views in a
 * FragmentCatBinding, so INSTANCE can be passed wherever a three-argument inflate function is
 * expected. invoke casts its untyped arguments to a LayoutInflater, a parent ViewGroup and an
 * attach flag. It then looks up each required child by id in a fixed order. The first missing view
 * ends the chain and the method throws with that view's resource name, while the divider view may
 * be absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldator.ultraxcplayer.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBindings;

public final class FragmentCatInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Arity 3, the owner class, the name and the JVM signature are the metadata Kotlin uses to
     * describe and compare this reference; the signature names
     * FragmentCatBinding.inflate(LayoutInflater, ViewGroup, boolean).
     */
    public static final FragmentCatInflater INSTANCE = new FragmentCatInflater(3, FragmentCatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldator/ultraxcplayer/databinding/FragmentCatBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        return inflate(layoutInflater, viewGroup, bool);
    }

    public final Object inflate(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // Unboxing throws NullPointerException if the flag argument is null.
        boolean booleanValue = (Boolean) bool;
        // Inflates with attachToRoot false and attaches only through the explicit addView below
        // when the flag is true; a null parent with the flag set fails at addView.
        View inflate = inflater.inflate(R.layout.fragment_cat, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // i always holds the id currently being looked up, so the exception at the end can name
        // exactly the view that was missing.
        int i = R.id.etSearchText;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etSearchText);
        if (appCompatEditText != null) {
            i = R.id.includeAdLayout;
            View adLayoutView = ViewBindings.findChildViewById(inflate, R.id.includeAdLayout);
            if (adLayoutView != null) {
                // The ad layout and the no-data layout are wrapped in their own binding types
                // rather than kept as plain views.
                ButtonsBinding buttonsBinding = ButtonsBinding.bind(adLayoutView);
                i = R.id.includeNoDataLayout;
                View noDataView = ViewBindings.findChildViewById(inflate, R.id.includeNoDataLayout);
                if (noDataView != null) {
                    EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
                    i = R.id.includeProgressBar;
                    View progressView = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
                    if (progressView != null) {
                        LinearLayout linearLayout = (LinearLayout) progressView;
                        // The progress include's root must itself be a LinearLayout, otherwise
                        // this cast throws ClassCastException; the same view is then passed twice
                        // to the binding.
                        IncludeProgressBinding includeProgressBinding = new IncludeProgressBinding(linearLayout, linearLayout, 0);
                        i = R.id.ivCancelSearch;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCancelSearch);
                        if (imageView != null) {
                            i = R.id.ivFinalSearch;
                            ImageView finalSearchView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFinalSearch);
                            if (finalSearchView != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.searchAppbar;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.searchAppbar);
                                    if (constraintLayout != null) {
                                        i = R.id.swipeRefreshLayout;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipeRefreshLayout);
                                        if (swipeRefreshLayout != null) {
                                            // This view is optional and may be null
                                            View dividerView = ViewBindings.findChildViewById(inflate, R.id.view);
                                            // The root of fragment_cat must be a LinearLayout, or
                                            // this cast throws ClassCastException.
                                            return new FragmentCatBinding((LinearLayout) inflate, appCompatEditText, buttonsBinding, emptyStateBinding, includeProgressBinding, imageView, recyclerView, constraintLayout, swipeRefreshLayout, dividerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returns null, with i holding that view's id; for
        // example a missing ivFinalSearch produces a message ending in the resource name for that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl.
     */
    public FragmentCatInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
