/*
 * View binding of the no-data view, with an image and a message text inside a LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/** View binding of no_data_found_view: an image and a message; the root is the whole view. */
public final class NoDataFoundViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llNoData, footerView;
    public final ImageView ivShadow;
    public final TextView messageText;

    public NoDataFoundViewBinding(LinearLayout rootView, ImageView ivShadow, TextView messageText) {
        // The root, llNoData and footerView all refer to the same view.
        this.rootView = llNoData = footerView = rootView;
        this.ivShadow = ivShadow;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoDataFoundViewBinding bind(View view) {
        // The root is cast to a LinearLayout; the image and text come from RequiredViews.get.
        return new NoDataFoundViewBinding((LinearLayout) view, RequiredViews.get(view, R.id.ivNoData), RequiredViews.get(view, R.id.tvNoData));
    }
}
