/*
 * Binds the stream format settings screen. inflate builds activity_stream_format without a parent.
 * bind then looks up every child by id and wraps the toolbar and ad includes in their own
 * bindings. All fields are final, so one binding matches one inflation of the layout, and a fresh
 * inflation needs a fresh binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_stream_format: toolbar, the live and cast stream format choices, the
 * redirect switch and the banner include.
 */
public final class StreamFormatBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    /**
     * Live format group; the three radio fields after it come from the ids radioLiveDefault,
     * radioTs and radioM3u8.
     */
    public final RadioGroup liveFormatGroup;
    public final RadioButton liveDefaultRadio;
    public final RadioButton liveTsRadio;
    public final RadioButton liveM3u8Radio;
    /**
     * Cast format group; its buttons use radioCastDefault, radioCastTs and radioCastM3u8, ids
     * distinct from the live ones.
     */
    public final RadioGroup castFormatGroup;
    public final RadioButton castDefaultRadio;
    public final RadioButton castTsRadio;
    public final RadioButton castM3u8Radio;
    public final SwitchCompat redirectSwitch;
    public final IncludeAdLayoutBinding adBanner;

    public StreamFormatBinding(LinearLayout rootView, ToolbarBinding toolbar, RadioGroup liveFormatGroup,
                               RadioButton liveDefaultRadio, RadioButton liveTsRadio, RadioButton liveM3u8Radio,
                               RadioGroup castFormatGroup, RadioButton castDefaultRadio, RadioButton castTsRadio,
                               RadioButton castM3u8Radio, SwitchCompat redirectSwitch, IncludeAdLayoutBinding adBanner) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.liveFormatGroup = liveFormatGroup;
        this.liveDefaultRadio = liveDefaultRadio;
        this.liveTsRadio = liveTsRadio;
        this.liveM3u8Radio = liveM3u8Radio;
        this.castFormatGroup = castFormatGroup;
        this.castDefaultRadio = castDefaultRadio;
        this.castTsRadio = castTsRadio;
        this.castM3u8Radio = castM3u8Radio;
        this.redirectSwitch = redirectSwitch;
        this.adBanner = adBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StreamFormatBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so nothing is added to a view
        // tree here.
        return bind(inflater.inflate(R.layout.activity_stream_format, null, false));
    }

    public static StreamFormatBinding bind(View v) {
        // The top view is cast to LinearLayout. The toolbar and ad banner are includes, so the
        // views found for them go through the nested bindings' bind rather than being stored
        // directly.
        return new StreamFormatBinding((LinearLayout) v,
                ToolbarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.rgLiveFormat),
                RequiredViews.get(v, R.id.radioLiveDefault),
                RequiredViews.get(v, R.id.radioTs),
                RequiredViews.get(v, R.id.radioM3u8),
                RequiredViews.get(v, R.id.rgCastFormat),
                RequiredViews.get(v, R.id.radioCastDefault),
                RequiredViews.get(v, R.id.radioCastTs),
                RequiredViews.get(v, R.id.radioCastM3u8),
                RequiredViews.get(v, R.id.switchRedirect),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
    }
}
