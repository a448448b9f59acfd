package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the list adapters that ItemFilter filters and the subscription list. */
public abstract class FilterSource extends RecyclerView.Adapter<BaseViewHolder> {
}
