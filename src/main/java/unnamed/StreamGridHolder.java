package unnamed;

import android.content.Context;
import android.view.View;

/** A cell of the stream grid (layout stream_grid_item); binding is StreamViewHolder's. */
public final class StreamGridHolder extends StreamViewHolder {
    public StreamGridHolder(StreamActions popUpHelper, StreamAdapterRef adapter, Context context, View view, String tag, String listType) {
        super(popUpHelper, adapter, context, view, tag, listType);
    }
}
