/*
 * Shows a fixed list of strings, one per row, in feature_item views whose root is itself the
 * TextView. The upcoming flag, set at construction, makes every row 60% opaque; otherwise rows are
 * fully opaque.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

import java.util.List;

/**
 * Text rows of the subscription screens: the benefits of the paid version, or (upcoming = true) the
 * features still to come, shown dimmed.
 */
public final class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureHolder> {

    public final List<String> features;

    public final boolean upcoming;

    public FeatureAdapter(List<String> features, boolean upcoming) {
        this.features = features;
        this.upcoming = upcoming;
    }

    @Override
    public final FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feature_item, parent, false);
        return new FeatureHolder(view);
    }

    @Override
    public final void onBindViewHolder(FeatureHolder holder, int position) {
        holder.text.setText(this.features.get(position));
        // Set on every bind, so a recycled holder takes this adapter's opacity.
        holder.text.setAlpha(this.upcoming ? 0.6f : 1.0f);
    }

    @Override
    public final int getItemCount() {
        // The list is read each time; the adapter shows changes to it only after it is notified.
        return this.features.size();
    }

    public static final class FeatureHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public FeatureHolder(View view) {
            super(view);
            // The cast needs feature_item's root to be a TextView; any other root throws
            // ClassCastException when the holder is created.
            this.text = (TextView) view;
        }
    }
}
