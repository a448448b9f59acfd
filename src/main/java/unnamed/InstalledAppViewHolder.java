package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * Row of the installed-app list (MixedListAdapter mode 1, custom_externalplayer_layout): the app a user can add as
 * external player, with its name, package and icon.
 */
public final class InstalledAppViewHolder extends BaseViewHolder {
    public final MixedListAdapter adapter;
    public final TextView appName;
    public final TextView packageName;
    public final ImageView appIcon;

    public InstalledAppViewHolder(MixedListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.appName = itemView.findViewById(R.id.appName);
        this.packageName = itemView.findViewById(R.id.packageName);
        this.appIcon = itemView.findViewById(R.id.appIcon);
    }
}
