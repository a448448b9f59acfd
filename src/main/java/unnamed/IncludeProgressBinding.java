package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * View binding of the progress includes: include_progress (LinearLayout root, kind 0) and
 * include_progress_relative (RelativeLayout root, kind 1). The layout root is also the progress
 * container, exposed under every name its callers use.
 */
public final class IncludeProgressBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup rootView;
    public final ViewGroup container, loadingLayout, progressLayout, progressRoot, llLoading;
    public final int kind;

    public IncludeProgressBinding(ViewGroup rootView, ViewGroup container, int kind) {
        this.rootView = rootView;
        this.container = loadingLayout = progressLayout = progressRoot = llLoading = container;
        this.kind = kind;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static IncludeProgressBinding bind(View view) {
        ViewGroup root = (ViewGroup) view;
        return new IncludeProgressBinding(root, root, root instanceof RelativeLayout ? 1 : 0);
    }
}
