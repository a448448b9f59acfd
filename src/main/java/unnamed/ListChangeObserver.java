package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps MediaListFragment's empty state in step with its category list: the list shows while it
 * has rows, the empty state otherwise (kind 2, the one the fragment registers).
 */
public final class ListChangeObserver extends RecyclerView.AdapterDataObserver {
    public final MediaListFragment fragment;
    public final int kind;

    public ListChangeObserver(MediaListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        MediaListFragment f = this.fragment;
        if (f.binding == null || f.adapter == null) {
            return;
        }
        FragmentCatBinding binding = (FragmentCatBinding) f.binding;
        boolean empty = f.adapter.getItemCount() == 0;
        ViewUtils.setVisible((LinearLayout) binding.emptyState.emptyContainer, empty);
        ViewUtils.setVisible(binding.recyclerView, !empty);
    }
}
