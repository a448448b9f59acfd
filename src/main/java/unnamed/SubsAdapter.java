/*
 * Shows subscription plans in a RecyclerView, one subs_item row per SubsModel. setItems replaces
 * the whole list and refreshes every row. Each bind fills in the name, shows the formatted price
 * only for visible models, and sets a click listener that calls the activity's startPurchase for
 * visible plans.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.subs.SubActivity;
import com.aldator.ultraxcplayer.subs.SubsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription plans: name and the price Google Play reported; a plan whose price is known
 * (visible) starts its purchase when picked.
 */
public final class SubsAdapter extends RecyclerView.Adapter<SubsAdapter.PlanHolder> {

    public final Context context;

    public final SubActivity activity;

    /**
     * setItems copies into this list, so later changes to the caller's list show only after
     * setItems runs again.
     */
    public final ArrayList<SubsModel> items = new ArrayList<>();

    public SubsAdapter(Context context, SubActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public final void setItems(List<SubsModel> list) {
        this.items.clear();
        this.items.addAll(list);
        // Refreshes every row, since the new list can differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public final PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(this.context).inflate(R.layout.subs_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(PlanHolder holder, int position) {
        SubsModel model = this.items.get(position);
        holder.name.setText(model.getSubsName());
        // An empty string is set rather than skipping the call, because a recycled holder could
        // still show an earlier plan's price.
        holder.price.setText(model.isVisible() ? model.getFormattedPrice() : "");
        // The listener is replaced on every bind and captures this position's model. Clicks on
        // plans that are not visible do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (model.isVisible()) {
                this.activity.startPurchase(model);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class PlanHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;

        public PlanHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.tvSubName);
            this.price = view.findViewById(R.id.tvSubPrice);
        }
    }
}
