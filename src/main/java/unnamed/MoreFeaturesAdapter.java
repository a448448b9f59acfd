/*
 * Binds feature tiles to rows inflated from a single layout, each showing its model's title and
 * icon. Every click passes the bound model to CommonUtils.runCallback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StaticItemModel;

import java.util.ArrayList;

/**
 * Feature tiles (title and icon of each StaticItemModel) of the settings hub and the player's "more features"
 * sheet; a click hands the tile's model to the callback (a Function1, Runnable-like callbacks get no argument).
 */
public final class MoreFeaturesAdapter extends RecyclerView.Adapter<MoreFeaturesAdapter.TileHolder> {
    public final Context context;
    public final ArrayList<StaticItemModel> items;
    /**
     * Kept as Object and handed over unchanged on each click, so its runtime type decides how
     * runCallback calls it.
     */
    public final Object callback;
    public final int type;

    public MoreFeaturesAdapter(Context context, ArrayList<StaticItemModel> items, Object callback) {
        // Delegates with a type of 0.
        this(context, items, callback, 0);
    }

    public MoreFeaturesAdapter(Context context, ArrayList<StaticItemModel> items, Object callback, int type) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it show here once the
        // adapter is notified.
        this.items = items;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_option_adapter, parent, false);
        return new TileHolder(view);
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        StaticItemModel item = items.get(position);
        // Title and icon are resource ids, resolved against the adapter's context.
        holder.titleView.setText(context.getString(item.getTitle()));
        holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, item.getIcon()));
        // The lambda captures this position's item, and a recycled row gets a fresh listener on
        // each bind, so a click never reaches a stale item.
        holder.itemView.setOnClickListener(v -> CommonUtils.runCallback(callback, item));
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;

        public TileHolder(View view) {
            super(view);
            // Both views are looked up once per holder, so binding does no view search.
            titleView = view.findViewById(R.id.tvTitle);
            iconView = view.findViewById(R.id.ivIcon);
        }
    }
}
