/*
 * Serves as a list adapter whose row type is fixed by the constructor used, with shared Object
 * fields reused across both modes. getItemCount, onCreateViewHolder and onBindViewHolder each
 * switch on mode to cast those fields back. Season rows highlight the selected title. App rows
 * show an app's label, package name and icon, loaded through the PackageManager kept in owner.
 * Clicks go to listener objects that receive this adapter and the row's value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import java.util.ArrayList;

/**
 * One adapter for two lists, chosen by mode. Mode 0 shows seasons and mode 1 shows installed apps.
 * The meaning of source, items, extra and owner depends
 * on the mode, so each cast must match it.
 */
public final class MixedListAdapter extends FilterSource {
    public final int mode;
    public final Object source;
    public final Object items;
    public final Object extra;
    public final Object owner;

    /**
     * Season mode accepts a null items list, which getItemCount reports as zero rows.
     */
    public MixedListAdapter(ArrayList items, Context context, String currentSeasonTitle, MediaSourceFactory listener) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = items;
        this.source = context;
        this.extra = currentSeasonTitle;
        this.owner = listener;
    }

    /**
     * The PackageManager is fetched once here and kept in owner so that every bind can load labels
     * and icons without asking the context again.
     */
    public MixedListAdapter(Context context, ArrayList appInfoList, StringPairSink clickListener) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appInfoList, "appInfoList");
        Intrinsics.checkNotNullParameter(clickListener, "mClickListener");
        this.source = context;
        this.items = appInfoList;
        this.extra = clickListener;
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        this.owner = packageManager;
    }

    @Override
    public final int getItemCount() {
        switch(this.mode) {
            case 0: {
                ArrayList list = ((ArrayList)this.items);
                if(list != null) {
                    return list.size();
                }

                return 0;
            }
            case 1: {
                // No null check is needed here because the app constructor rejects a null list.
                return ((ArrayList)this.items).size();
            }
            default: {
                return ((String[])this.items).length;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Only mode 2 uses the position as the item id; modes 0 and 1 defer to the superclass.
        if(this.mode != 2) {
            return super.getItemId(position);
        }

        return ((long)position);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch(this.mode) {
            case 0: {
                SeasonViewHolder seasonHolder = (SeasonViewHolder)viewHolder;
                Intrinsics.checkNotNullParameter(seasonHolder, "holder");
                ArrayList seasons = ((ArrayList)this.items);
                // Without a list the value stays null and is shown as an empty label, and both
                // click listeners receive null.
                String value = null;
                if(seasons != null) {
                    value = (String)seasons.get(position);
                }

                String label = ViewUtils.formatLabel(value == null ? "" : value);
                seasonHolder.seasonName.setText(label);
                // Both the whole row and its text are clickable; each listener gets this adapter,
                // the season value and a different int argument, 0 or 1.
                seasonHolder.container.setOnClickListener(new SeasonClickListener(this, value, 0));
                seasonHolder.seasonName.setOnClickListener(new SeasonClickListener(this, value, 1));
                // The currently selected season is shown larger.
                float textSize = 16f;
                // The comparison ignores case, so "Season 2" matches a current title of "season 2"
                // and is drawn at 22; null or empty values never match and stay at 16.
                if(value != null && value.length() != 0 && value.equalsIgnoreCase(((String)this.extra))) {
                    textSize = 22f;
                }

                seasonHolder.seasonName.setTextSize(textSize);
                return;
            }
            case 1: {
                InstalledAppViewHolder playerHolder = (InstalledAppViewHolder)viewHolder;
                Intrinsics.checkNotNullParameter(playerHolder, "holder");
                ApplicationInfo info = (ApplicationInfo)((ArrayList)this.items).get(position);
                Intrinsics.checkNotNullParameter(info, "model");
                // Labels and icons are loaded through the PackageManager held by the holder's
                // adapter.
                MixedListAdapter adapter = playerHolder.adapter;
                TextView label = playerHolder.appName;
                // Either text view may be missing from the inflated layout, so each is set only
                // when present.
                if(label != null) {
                    label.setText(info.loadLabel(((PackageManager)adapter.owner)));
                }

                label = playerHolder.packageName;
                if(label != null) {
                    label.setText(info.packageName);
                }

                Drawable icon = info.loadIcon(((PackageManager)adapter.owner));
                playerHolder.appIcon.setImageDrawable(icon);
                // The click handler receives this adapter and the row's ApplicationInfo.
                playerHolder.itemView.setOnClickListener(new ClickHandler3(12, adapter, info));
                return;
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any mode other than 0 inflates the app row layout.
        switch(this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View view = LayoutInflater.from(((Context)this.source)).inflate(R.layout.custom_seasoncat, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new SeasonViewHolder(view);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(((Context)this.source)).inflate(R.layout.custom_externalplayer_layout, viewGroup, false);
                Intrinsics.checkNotNull(view);
                return new InstalledAppViewHolder(this, view);
            }
        }
    }
}
