/*
 * Typed access to the app-language screen: inflate creates the layout without a parent and bind
 * resolves the toolbar include, the radio group and the ad include by id through
 * RequiredViews.get.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_app_language: the toolbar, the language radio group (filled with one
 * button per language; the screen calls it languageGroup, its listener radioGroup) and the banner
 * containers.
 */
public final class ActivityBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    /**
     * Both names point at one RadioGroup, so buttons added through languageGroup and a listener
     * set through radioGroup act on the same widget.
     */
    public final RadioGroup languageGroup, radioGroup;
    public final IncludeAdLayoutBinding adLayout;

    public ActivityBinding2(LinearLayout rootView, ToolbarBinding toolbar, RadioGroup languageGroup,
                            IncludeAdLayoutBinding adLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.languageGroup = this.radioGroup = languageGroup;
        this.adLayout = adLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBinding2 inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_app_language, null, false));
    }

    public static ActivityBinding2 bind(View v) {
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ActivityBinding2((LinearLayout) v,
                ToolbarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.rgLanguage),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
    }
}
