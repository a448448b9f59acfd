/*
 * View holder whose item view is the binding's root, cast to RelativeLayout; it keeps the binding
 * and the adapter passed in.
 */
package unnamed;

import android.widget.RelativeLayout;

public final class LayoutHolder extends BaseViewHolder {
    public final EmptyStateBinding binding;
    public final ItemAdapter presenter;

    public LayoutHolder(ItemAdapter itemAdapter, EmptyStateBinding emptyStateBinding) {
        super((RelativeLayout) emptyStateBinding.root);
        this.presenter = itemAdapter;
        this.binding = emptyStateBinding;
    }
}
