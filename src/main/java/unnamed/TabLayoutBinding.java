/*
 * Binds the views of tab_layout to fields: a root LinearLayout and, for the video tab and the
 * audio tab, a container, an icon and a label. bind fetches all six children through
 * RequiredViews.get and casts the given view to LinearLayout. There is no inflate, so the caller
 * passes a view that is already inflated.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/** View binding of tab_layout: the video and audio tabs, each an icon and a label. */
public final class TabLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llVideo, llAudio;
    public final ImageView ivVideoIcon, ivAudioIcon;
    public final TextView tvVideo, tvAudio;

    public TabLayoutBinding(LinearLayout rootView, LinearLayout llVideo, ImageView ivVideoIcon, TextView tvVideo,
                            LinearLayout llAudio, ImageView ivAudioIcon, TextView tvAudio) {
        this.rootView = rootView;
        this.llVideo = llVideo;
        this.ivVideoIcon = ivVideoIcon;
        this.tvVideo = tvVideo;
        this.llAudio = llAudio;
        this.ivAudioIcon = ivAudioIcon;
        this.tvAudio = tvAudio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabLayoutBinding bind(View v) {
        // Arguments follow the constructor's order, video group then audio group. Swapping ids
        // would silently mismatch fields of the same type.
        return new TabLayoutBinding((LinearLayout) v, RequiredViews.get(v, R.id.llVideo), RequiredViews.get(v, R.id.ivVideoIcon),
                RequiredViews.get(v, R.id.tvVideo), RequiredViews.get(v, R.id.llAudio), RequiredViews.get(v, R.id.ivAudioIcon),
                RequiredViews.get(v, R.id.tvAudio));
    }
}
