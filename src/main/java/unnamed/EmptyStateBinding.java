package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding merged over the no-data include (no_data_found_view: image and message) and the
 * About list row (about_item: icon and title). The root is exposed under every name its callers
 * use, and so are the image and the text.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final View rootLayout, layout, container, emptyContainer, emptyLayout, llEmpty;
    public final ImageView emptyImage, imageView, iconView;
    public final TextView titleView;

    public EmptyStateBinding(View root, ImageView image, TextView title) {
        this.root = rootLayout = layout = container = emptyContainer = emptyLayout = llEmpty = root;
        this.emptyImage = imageView = iconView = image;
        this.titleView = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates an About list row without attaching it; the list adds it. */
    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.about_item, parent, false));
    }

    public static EmptyStateBinding bind(View view) {
        return new EmptyStateBinding(view, BindingLookup.first(view, R.id.ivNoData, R.id.ivIcon),
                BindingLookup.first(view, R.id.tvNoData, R.id.tvTitle));
    }
}
