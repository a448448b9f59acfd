/*
 * Inflates the dialog layout and gathers its views into final fields. inflate creates the view
 * tree without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * looks up every child by id through RequiredViews.get and wraps the progress include in its own
 * IncludeProgressBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/** View binding of fragment_live_category_dialog: category and channel lists, a loading include and four buttons. */
public final class LiveDialogBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView categoryRecyclerView, streamRecyclerView;
    public final IncludeProgressBinding includeProgress;
    public final Button btnSelect, btnClose, btnCancel, btnOk;

    public LiveDialogBinding(LinearLayout rootView, RecyclerView categoryRecyclerView, RecyclerView streamRecyclerView,
                             IncludeProgressBinding includeProgress, Button btnSelect, Button btnClose, Button btnCancel, Button btnOk) {
        this.rootView = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.streamRecyclerView = streamRecyclerView;
        this.includeProgress = includeProgress;
        this.btnSelect = btnSelect;
        this.btnClose = btnClose;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without layout params from a parent and is not attached
     * anywhere.
     */
    public static LiveDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which bind needs because it casts that view to LinearLayout.
        View view = inflater.inflate(R.layout.fragment_live_category_dialog, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static LiveDialogBinding bind(View v) {
        // The cast requires the layout's root to be a LinearLayout; the includeProgressBar child
        // is bound a second time as an IncludeProgressBinding.
        return new LiveDialogBinding((LinearLayout) v, RequiredViews.get(v, R.id.categoryRecyclerView),
                RequiredViews.get(v, R.id.streamRecyclerView), IncludeProgressBinding.bind(RequiredViews.get(v, R.id.includeProgressBar)),
                RequiredViews.get(v, R.id.btnSelect), RequiredViews.get(v, R.id.btnClose), RequiredViews.get(v, R.id.btnCancel),
                RequiredViews.get(v, R.id.btnOk));
    }
}
