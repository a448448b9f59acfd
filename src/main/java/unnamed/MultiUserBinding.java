/*
 * View binding of the profile list layout, built by inflate or bind. The root is cast to a
 * LinearLayout, and the toolbar is bound through its own binding from the included app bar view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_multi_user: toolbar, the profile list and the two add-profile controls.
 */
public final class MultiUserBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final RecyclerView userList;
    public final Button addButton;
    public final ImageView floatingButton;

    public MultiUserBinding(LinearLayout rootView, ToolbarBinding toolbar, RecyclerView userList, Button addButton,
                            ImageView floatingButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.userList = userList;
        this.addButton = addButton;
        this.floatingButton = floatingButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MultiUserBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, then wired by bind.
        return bind(inflater.inflate(R.layout.activity_multi_user, null, false));
    }

    public static MultiUserBinding bind(View v) {
        // Looks up the four child views by id through RequiredViews.get; the toolbar's view is
        // wrapped by ToolbarBinding.bind.
        return new MultiUserBinding((LinearLayout) v,
                ToolbarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.rvUsers),
                RequiredViews.get(v, R.id.buttonAddUser),
                RequiredViews.get(v, R.id.ivAddUser));
    }
}
