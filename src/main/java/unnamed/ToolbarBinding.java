package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of toolbar: back icon, title and an action area (icon and text) that screens show
 * when they need it. Each view is exposed under every name its callers use.
 */
public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton, ivBack, backIcon;
    public final TextView titleText, tvTitle, titleView;
    public final LinearLayout actionLayout, toolbarContainer, backButtonLayout;
    public final ImageView optionsButton, actionIcon;
    public final TextView addUserText;

    public ToolbarBinding(LinearLayout rootView, ImageView back, TextView title, LinearLayout action, ImageView actionIcon, TextView actionText) {
        this.rootView = rootView;
        this.backButton = ivBack = backIcon = back;
        this.titleText = tvTitle = titleView = title;
        this.actionLayout = toolbarContainer = backButtonLayout = action;
        this.optionsButton = this.actionIcon = actionIcon;
        this.addUserText = actionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding((LinearLayout) view, RequiredViews.get(view, R.id.ivBack), RequiredViews.get(view, R.id.tvTitle),
                RequiredViews.get(view, R.id.llToolbarAction), RequiredViews.get(view, R.id.ivToolbarAction), RequiredViews.get(view, R.id.tvToolbarAction));
    }
}
