package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the object a list row works for: the catch-up activity behind its listing rows, the
 * adapter a filtered diff is dispatched to, or the stream row a menu action reports back to.
 */
public final class ChildCounterHolder implements ListUpdateCallback, FavoriteCallback {
    public final Object activity;

    public ChildCounterHolder(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.activity).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((RecyclerView.Adapter) this.activity).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) this.activity).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter) this.activity).notifyItemRangeChanged(position, count, payload);
    }

    /**
     * A row of the favourite list leaves the list once it is no longer a favourite; any other row
     * shows or hides its heart.
     */
    @Override
    public void setFavorite(boolean isFavorite) {
        StreamViewHolder holder = (StreamViewHolder) this.activity;
        if (!isFavorite && "-3".equals(holder.tag)) {
            holder.removeFromFavourites();
        } else if (holder.favouriteIcon != null) {
            holder.favouriteIcon.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        }
    }

    /** The stream was removed from the shown list, so its row goes too. */
    @Override
    public void refresh() {
        ((StreamViewHolder) this.activity).removeFromFavourites();
    }
}
