/*
 * Inflates the external-player screen layout and wraps its required child views in an
 * ExternalPlayerBinding. INFLATER is one shared single-argument function object whose invoke takes
 * a LayoutInflater. Each child is looked up in turn, included layouts are bound to their own
 * binding types, and the first missing child stops the build with an exception naming its
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

public final class ExternalPlayerCompanion extends BindingFunctionBase implements UnaryFunction {
    /**
     * The string arguments give the wrapped method's name, inflate, and its JVM signature on the
     * binding class.
     */
    public static final ExternalPlayerCompanion INFLATER = new ExternalPlayerCompanion(1, ExternalPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityShowExternalPlayerBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; a null one is rejected before anything is
        // inflated.
        Intrinsics.checkNotNullParameter((LayoutInflater) obj, "p0");
        // Inflated without a parent, so the root is not attached anywhere here.
        View viewInflate = ((LayoutInflater) obj).inflate(R.layout.activity_show_external_player, null, false);
        // Tracks the id of the view looked up last, for the error message.
        int i = R.id.includeAdLayout;
        View viewFindChildView = ListenerTarget.findChildView(viewInflate, R.id.includeAdLayout);
        if (viewFindChildView != null) {
            ButtonsBinding buttonsBindingBind = ButtonsBinding.bind(viewFindChildView);
            i = R.id.includeAppBar;
            View viewFindChildView2 = ListenerTarget.findChildView(viewInflate, R.id.includeAppBar);
            if (viewFindChildView2 != null) {
                ToolbarBinding toolbarBindingBind = ToolbarBinding.bind(viewFindChildView2);
                i = R.id.includeNoDataLayout;
                View viewFindChildView3 = ListenerTarget.findChildView(viewInflate, R.id.includeNoDataLayout);
                if (viewFindChildView3 != null) {
                    EmptyStateBinding emptyStateBindingBind = EmptyStateBinding.bind(viewFindChildView3);
                    i = R.id.includeProgressBar;
                    View viewFindChildView4 = ListenerTarget.findChildView(viewInflate, R.id.includeProgressBar);
                    if (viewFindChildView4 != null) {
                        // The progress include is a RelativeLayout, passed both as the root and as
                        // the wrapped view.
                        IncludeProgressBinding includeProgressBinding = new IncludeProgressBinding((RelativeLayout) viewFindChildView4, (RelativeLayout) viewFindChildView4, 1);
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ListenerTarget.findChildView(viewInflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            return new ExternalPlayerBinding((ConstraintLayout) viewInflate, buttonsBindingBind, toolbarBindingBind, emptyStateBindingBind, includeProgressBinding, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; i still holds the id that failed, so the message
        // names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public ExternalPlayerCompanion(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
