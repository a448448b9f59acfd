package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * View binding of progress_bar: a layout whose root is the progress container (kind 0 for a
 * LinearLayout root, 1 for a RelativeLayout one).
 */
public final class ProgressBarBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup rootView;
    public final ViewGroup container, progressLayout;
    public final int kind;

    public ProgressBarBinding(ViewGroup rootView, ViewGroup container, int kind) {
        this.rootView = rootView;
        this.container = progressLayout = container;
        this.kind = kind;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    public static ProgressBarBinding bind(View view) {
        ViewGroup root = (ViewGroup) view;
        return new ProgressBarBinding(root, root, root instanceof RelativeLayout ? 1 : 0);
    }
}
