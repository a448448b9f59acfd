package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of a list of episodes (series screens) or of archived programmes (catch-up screen). A
 * click on an episode goes to DispatchCallback kind 2, a long press to MenuLongClickListener kind
 * 1; a click on a programme goes to ClickHandler3 kind 0, a long press to MenuLongClickListener
 * kind 0.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeViewHolder> {
    public final boolean catchUp;
    public final ArrayList items;
    /** The screen the rows belong to. */
    public final Object activity;
    /** Catch-up: the channel's stream id. Episodes: the backdrop urls. */
    public final Object payload;
    public final Object actions;
    public final Object stream;
    /** Catch-up: the holder of the activity that plays a programme. */
    public final Object holder;

    public EpisodeAdapter(CatchUpActivity activity, String streamId, ArrayList<EpgListing> listings,
                          StreamActions actions, ChildCounterHolder holder) {
        this.catchUp = true;
        this.activity = activity;
        this.payload = streamId;
        this.items = listings;
        this.actions = actions;
        this.stream = null;
        this.holder = holder;
    }

    public EpisodeAdapter(ArrayList episodes, BaseBindingActivity activity, ArrayList backdropUrls,
                          StreamDataModel stream, StreamActions actions) {
        this.catchUp = false;
        this.items = episodes;
        this.activity = activity;
        this.payload = backdropUrls;
        this.stream = stream;
        this.actions = actions;
        this.holder = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_adapter, parent, false);
        return new EpisodeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        View row = holder.itemView;
        if (catchUp) {
            EpgListing listing = (EpgListing) items.get(position);
            // Programme titles come Base64-encoded, as ClickHandler3 reads them.
            holder.title.setText(AppUtils.decodeText(listing.getTitle() == null ? "" : listing.getTitle()));
            holder.duration.setText(listing.getStart() == null ? "" : ViewUtils.formatTime(ViewUtils.parseTime(listing.getStart())));
            holder.image.setVisibility(View.GONE);
            row.setOnClickListener(new ClickHandler3(0, this, listing));
            row.setOnLongClickListener(new MenuLongClickListener(this, listing, 0));
            return;
        }
        EpisodeSeasonModel episode = (EpisodeSeasonModel) items.get(position);
        holder.title.setText(episode.getTitle() == null ? "" : episode.getTitle());
        holder.duration.setText(episode.getDuration() == null ? "" : episode.getDuration());
        String image = episode.getMovieimage();
        if (image == null || image.isEmpty()) {
            image = episode.getImage();
        }
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).placeholder(R.drawable.ic_app_logo).into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.ic_app_logo);
        }
        BaseObject.setClickListener(row, new DispatchCallback(2, this, episode));
        row.setOnLongClickListener(new MenuLongClickListener(holder, episode, 1));
    }
}
