package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding merged over two app bars: the dashboard one (app_bar, built by
 * DashboardBindingInflater, whose views the inflater checks) and the recordings title bar
 * (recording_layout, bound here). Callers use only the root.
 */
public final class AppBarBinding implements ViewBinding {
    public final ViewGroup rootView;

    public AppBarBinding(ConstraintLayout rootView, ImageView ivMultiUser, ImageView ivProfile, ImageView ivRecording, ImageView ivSetting,
                         ImageView ivUpdate, ImageView ivVpn, ImageView ivVpnStatus, TextView textRecording, TextView textSetting,
                         TextView textSwitchAccount, TextView textUpdate, TextView textVpn, TextView tvDate, TextView tvTime) {
        this.rootView = rootView;
    }

    private AppBarBinding(ViewGroup rootView) {
        this.rootView = rootView;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /** Binds the recordings title bar; its back icon and title are required. */
    public static AppBarBinding bind(View view) {
        BindingLookup.req(view, R.id.ivBack);
        BindingLookup.req(view, R.id.tvTitle);
        return new AppBarBinding((ViewGroup) view);
    }
}
