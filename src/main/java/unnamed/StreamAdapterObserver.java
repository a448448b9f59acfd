package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the stream screen's empty state in step with a list: kind 0 watches the channel list
 * (StreamListAdapter), kind 1 the stream grid.
 */
public final class StreamAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final StreamFragment fragment;
    public final int kind;

    public StreamAdapterObserver(StreamFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private void update() {
        if (this.fragment.binding != null) {
            this.fragment.updateEmptyState(this.kind == 0);
        }
    }

    @Override
    public void onChanged() {
        update();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }
}
