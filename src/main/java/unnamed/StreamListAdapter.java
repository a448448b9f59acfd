package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Live channel list (stream fragment in EPG mode, player's live dialog). Rows show number, name
 * and logo; the row whose stream num equals currentNum is marked selected. A click goes to the
 * listener (a StreamSelectionListener fragment) through ClickHandler3 kind 14, a long click opens
 * the stream menu (MenuLongClickListener kind 3). The list lives in an AsyncListDiffer keyed by
 * stream id and type.
 */
public final class StreamListAdapter extends RecyclerView.Adapter<ChannelViewHolder> {
    private static final DiffUtil.ItemCallback<StreamDataModel> DIFF = new DiffUtil.ItemCallback<StreamDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull StreamDataModel a, @NonNull StreamDataModel b) {
            return Objects.equals(a.getStreamId(), b.getStreamId()) && Objects.equals(a.getStreamType(), b.getStreamType());
        }

        @Override
        public boolean areContentsTheSame(@NonNull StreamDataModel a, @NonNull StreamDataModel b) {
            return Objects.equals(a.getName(), b.getName()) && a.getNum() == b.getNum()
                    && Objects.equals(a.getStreamIcon(), b.getStreamIcon());
        }
    };

    public final Context context;
    /** True in the player's live dialog, where the playing channel is marked. */
    public final boolean isDialog;
    public final StreamActions streamActions;
    public final Fragment listener;
    public final AsyncListDiffer<StreamDataModel> data = new AsyncListDiffer<>(this, DIFF);
    public int currentNum;

    public StreamListAdapter(Context context, boolean isDialog, StreamActions streamActions, Fragment listener) {
        this.context = context;
        this.isDialog = isDialog;
        this.streamActions = streamActions;
        this.listener = listener;
    }

    public final void submitList(List<StreamDataModel> list) {
        this.data.submitList(list != null ? new ArrayList<>(list) : null);
    }

    /** Sets the current stream num (0 for none) and shows the given streams. */
    public final void setStreams(int currentNum, List<StreamDataModel> list) {
        this.currentNum = currentNum;
        submitList(list);
        notifyDataSetChanged();
    }

    public final void updateItems(int currentNum, List<StreamDataModel> list) {
        setStreams(currentNum, list);
    }

    @Override
    public int getItemCount() {
        return this.data.getCurrentList().size();
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_channel_item, parent, false);
        return new ChannelViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        StreamDataModel model = this.data.getCurrentList().get(position);
        if (holder.channelNumberText != null) {
            holder.channelNumberText.setText(String.valueOf(model.getNum()));
        }
        if (holder.channelNameText != null) {
            holder.channelNameText.setText(model.getName());
        }
        if (holder.channelLogo != null) {
            String icon = model.getStreamIcon();
            if (icon != null && icon.length() != 0) {
                ImageLoader.load(this.context, icon, holder.channelLogo, ContextCompat.getDrawable(this.context, R.drawable.ic_app_logo));
            } else {
                holder.channelLogo.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_app_logo));
            }
        }
        if (holder.favoriteIcon != null) {
            ViewUtils.setVisible(holder.favoriteIcon, this.streamActions.streamDb.isFavorite(model));
        }
        boolean current = this.isDialog && model.getNum() == this.currentNum;
        if (holder.playIcon != null) {
            ViewUtils.setVisible(holder.playIcon, current);
        }
        holder.itemView.setSelected(current);
        // No programme guide is read for these rows, so the programme line stays hidden.
        holder.setProgressVisible(false);
        holder.itemView.setOnClickListener(new ClickHandler3(14, this, model));
        holder.itemView.setOnLongClickListener(new MenuLongClickListener(holder, model, 3));
    }
}
