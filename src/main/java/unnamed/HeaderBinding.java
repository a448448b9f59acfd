package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of two header layouts: header (back icon, title, optional date and time) and
 * season_header (season text inside the season selector). Views of the other layout stay null.
 */
public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText, timeText, dateText;
    public final TextView seasonText;
    public final LinearLayout seasonSelector;

    public HeaderBinding(LinearLayout rootView, ImageView backButton, TextView titleText, TextView timeText, TextView dateText,
                         TextView seasonText, LinearLayout seasonSelector) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.seasonText = seasonText;
        this.seasonSelector = seasonSelector;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds header; date and time are optional. */
    public static HeaderBinding bind(View view) {
        return new HeaderBinding((LinearLayout) view, RequiredViews.get(view, R.id.ivBack), RequiredViews.get(view, R.id.tvTitle),
                view.findViewById(R.id.tvTime), view.findViewById(R.id.tvDate), null, null);
    }

    /** Binds season_header. */
    public static HeaderBinding bindSeason(View view) {
        return new HeaderBinding((LinearLayout) view, null, null, null, null,
                RequiredViews.get(view, R.id.tvSeason), RequiredViews.get(view, R.id.llSeasonSelector));
    }
}
