/*
 * Shows one category's streams in a RecyclerView grid. Callers hand lists to submitList, and
 * AsyncListDiffer compares each one with the previous list off the main thread. It then posts item
 * changes to this adapter, so getItemCount and onBindViewHolder read the differ's current list.
 * selectedCategoryId is read only when a holder is created, so changing it affects only holders
 * made afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The stream grid of one category. The list sits in an AsyncListDiffer (differ) keyed by stream
 * id and type; each cell is bound by StreamViewHolder, which gets the shown category id as its tag
 * (-3 favourites, -4 recently watched) and the screen's type as list type.
 */
public final class StreamAdapterRef extends RecyclerView.Adapter<StreamViewHolder> {
    private static final DiffUtil.ItemCallback<StreamDataModel> DIFF = new DiffUtil.ItemCallback<StreamDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull StreamDataModel a, @NonNull StreamDataModel b) {
            // Two entries are the same cell only when stream id, series id and stream type all
            // match, so entries differing only in type stay separate cells.
            return Objects.equals(a.getStreamId(), b.getStreamId()) && Objects.equals(a.getSeriesId(), b.getSeriesId())
                    && Objects.equals(a.getStreamType(), b.getStreamType());
        }

        @Override
        public boolean areContentsTheSame(@NonNull StreamDataModel a, @NonNull StreamDataModel b) {
            // Only name, icon and cover are compared, so a change in any other field does not
            // rebind the cell.
            return Objects.equals(a.getName(), b.getName()) && Objects.equals(a.getStreamIcon(), b.getStreamIcon())
                    && Objects.equals(a.getCover(), b.getCover());
        }
    };

    public final Context context;
    public final String type;
    public final StreamActions streamActions;
    public final AsyncListDiffer<StreamDataModel> differ = new AsyncListDiffer<>(this, DIFF);
    public String selectedCategoryId;

    public StreamAdapterRef(Context context, String type, StreamActions streamActions) {
        this.context = context;
        this.type = type;
        this.streamActions = streamActions;
    }

    public final void submitList(List<StreamDataModel> list) {
        // A fresh copy is handed over because AsyncListDiffer ignores a list that is the same
        // instance as its current one; null clears the grid.
        this.differ.submitList(list != null ? new ArrayList<>(list) : null);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stream_grid_item, parent, false);
        return new StreamGridHolder(this.streamActions, this, this.context, view, this.selectedCategoryId, this.type);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        holder.bind(this.differ.getCurrentList().get(position));
    }
}
