/*
 * Holds the views of one channel row for StreamListAdapter. The constructor looks up every child
 * view once from the item view. setProgressVisible then shows or hides the current-program text
 * and the EPG progress bar together, consulting a stored preference for the bar when hiding.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldator.ultraxcplayer.R;

public final class ChannelViewHolder extends BaseViewHolder {

    public final StreamListAdapter owner;
    public final TextView channelNumberText;
    public final TextView programNameText;
    public final TextView channelNameText;
    public final ImageView playIcon;
    public final ImageView favoriteIcon;
    public final ImageView channelLogo;
    public final ConstraintLayout outerLayout;
    public final ConstraintLayout mainLayout;
    public final ProgressBar progressBar;
    /**
     * Created once per holder and given a reference back to this holder.
     */
    public final EpgCallback clickListener;

    public ChannelViewHolder(StreamListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;

        // Each lookup runs once here, so binding does not search the view tree again. A layout
        // without one of these ids leaves that field null, which is why setProgressVisible checks
        // its two views.
        this.channelNumberText = (TextView)itemView.findViewById(R.id.tvChannelNumber);
        this.programNameText = (TextView)itemView.findViewById(R.id.textViewCurrentProgramName);
        this.channelNameText = (TextView)itemView.findViewById(R.id.tvChannelName);
        this.playIcon = (ImageView)itemView.findViewById(R.id.ivPlay);
        this.favoriteIcon = (ImageView)itemView.findViewById(R.id.iv_heart);
        this.channelLogo = (ImageView)itemView.findViewById(R.id.ivChannelLogo);
        this.outerLayout = (ConstraintLayout)itemView.findViewById(R.id.ll_outer);
        this.mainLayout = (ConstraintLayout)itemView.findViewById(R.id.main);
        this.progressBar = (ProgressBar)itemView.findViewById(R.id.progressTimeLine);

        this.clickListener = new EpgCallback(this, 13);
    }

    /**
     * true shows both the bar and the program name. false hides the name, while the bar's
     * visibility comes from a preference.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            if (this.progressBar != null) {
                ViewUtils.setVisible(this.progressBar, true);
            }
            if (this.programNameText != null) {
                ViewUtils.setVisible(this.programNameText, true);
            }
        } else {
            if (this.progressBar != null) {
                ProgressBar bar = this.progressBar;
                SharedPreferences preferences = AppPreferences.preferences;
                // With no preferences loaded the bar stays visible. Otherwise "hideEpgProgressbar"
                // (default true) decides: true gives VISIBLE and false gives GONE.
                boolean showBar = (preferences != null)
                    ? preferences.getBoolean("hideEpgProgressbar", true)
                    : true;
                bar.setVisibility(showBar ? View.VISIBLE : View.GONE);
            }
            if (this.programNameText != null) {
                ViewUtils.setHidden(this.programNameText, true);
            }
        }
    }
}
