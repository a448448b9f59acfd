package unnamed;

import android.view.View;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/** Row of the season list (MixedListAdapter mode 0, custom_seasoncat): the whole row and the season's title. */
public final class SeasonViewHolder extends BaseViewHolder {
    public final View container;
    public final TextView seasonName;

    public SeasonViewHolder(View itemView) {
        super(itemView);
        this.container = itemView;
        this.seasonName = itemView.findViewById(R.id.tvSeasonName);
    }
}
