/*
 * Keeps the three views of one item_detail_adapter row, looked up once when
 * EpisodeAdapter.onCreateViewHolder builds the holder, so each bind only sets text and images on
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/** One row of an EpisodeAdapter; knows its adapter so a long press reaches its menu. */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final EpisodeAdapter episodeAdapter;
    public final ImageView image;
    public final TextView title;
    public final TextView duration;

    public EpisodeViewHolder(EpisodeAdapter episodeAdapter, View itemView) {
        super(itemView);
        this.episodeAdapter = episodeAdapter;
        // Episode rows load a thumbnail here; catch-up rows set it to GONE.
        this.image = itemView.findViewById(R.id.ivThumbnail);
        this.title = itemView.findViewById(R.id.tvTitle);
        this.duration = itemView.findViewById(R.id.tvDuration);
    }
}
