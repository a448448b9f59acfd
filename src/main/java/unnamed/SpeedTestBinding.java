package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of activity_speed_test, built by SpeedTestBindingInflater: the speed needle, the
 * live speed text, the result charts, toolbar, start button and the optional banner container.
 * The start button is exposed under both names its callers use; the ping and upload texts are
 * found by the inflater but not kept.
 */
public final class SpeedTestBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final ImageView needleView;
    public final TextView speedText;
    public final LinearLayout layoutResult;
    public final ToolbarBinding toolbar;
    public final RelativeLayout adContainer;
    public final Button startButton, btnStart;

    public SpeedTestBinding(View rootView, ImageView barSpeed, TextView downText, LinearLayout graphChart, ToolbarBinding toolbar,
                            TextView pingText, RelativeLayout rlAds, Button testButton, TextView uplText) {
        this.rootView = rootView;
        this.needleView = barSpeed;
        this.speedText = downText;
        this.layoutResult = graphChart;
        this.toolbar = toolbar;
        this.adContainer = rlAds;
        this.startButton = btnStart = testButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
