/*
 * View holder for a video list row. It looks up the lock icon and title views once, at
 * construction, and keeps them with the owning adapter, so later code can use them without
 * searching the view again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

public final class VideoItemViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final ImageView lockIcon;
    public final TextView titleView;

    public VideoItemViewHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        this.adapter = itemAdapter;
        this.lockIcon = (ImageView)view.findViewById(R.id.ivLock);
        this.titleView = (TextView)view.findViewById(R.id.tvTitle);
        final RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.rlOuter);
    }
}
