/*
 * Wraps the app bar include and exposes its root, back icon and title under several names that
 * each point to the same view, so any name a screen uses reaches it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/** View binding of include_app_bar: back icon and title; the root is the app bar itself. */
public final class IncludeAppBarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout appBarLayout;
    public final ImageView ivBack, backButton;
    public final TextView tvTitle, titleText, titleView;

    public IncludeAppBarBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle) {
        // Chained assignment makes rootView and appBarLayout one object; ivBack and backButton are
        // likewise one view, as are the three title fields.
        this.rootView = appBarLayout = rootView;
        this.ivBack = backButton = ivBack;
        this.tvTitle = titleText = titleView = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeAppBarBinding bind(View view) {
        return new IncludeAppBarBinding((LinearLayout) view, RequiredViews.get(view, R.id.ivBack), RequiredViews.get(view, R.id.tvTitle));
    }
}
