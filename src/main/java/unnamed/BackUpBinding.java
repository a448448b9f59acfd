/*
 * Binds activity_back_up's views by id into final fields. bind looks each view up with
 * BindingLookup.req and builds the nested app-bar, button and ad-layout bindings from their
 * include roots; inflate first inflates the layout unattached. The root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_back_up: app bar, title, the file selector with its path text, the
 * content check boxes, button row and banner containers. The path text is exposed under both names
 * its callers use.
 */
public final class BackUpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final IncludeAppBarBinding appBar;
    /**
     * tvTitle is filled from the tvHeading id. pathText and tvFilePath always hold the same view.
     */
    public final TextView tvTitle, tvFilePath, pathText;
    public final View fileSelector;
    public final CheckBox cbChannels, cbMovies, cbSeries, cbSettings, cbEpg, cbPlaylists;
    public final ButtonsBinding buttons;
    public final AdLayoutBinding adLayout;

    public BackUpBinding(LinearLayout rootView, IncludeAppBarBinding appBar, TextView tvTitle, View fileSelector, TextView tvFilePath,
                         CheckBox cbChannels, CheckBox cbMovies, CheckBox cbSeries, CheckBox cbSettings, CheckBox cbEpg,
                         CheckBox cbPlaylists, ButtonsBinding buttons, AdLayoutBinding adLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tvTitle = tvTitle;
        this.fileSelector = fileSelector;
        // The chained assignment gives both path fields one TextView, so text set through either
        // name shows in the same place.
        this.tvFilePath = pathText = tvFilePath;
        this.cbChannels = cbChannels;
        this.cbMovies = cbMovies;
        this.cbSeries = cbSeries;
        this.cbSettings = cbSettings;
        this.cbEpg = cbEpg;
        this.cbPlaylists = cbPlaylists;
        this.buttons = buttons;
        this.adLayout = adLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BackUpBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The caller sets the root as content.
        return bind(inflater.inflate(R.layout.activity_back_up, null, false));
    }

    public static BackUpBinding bind(View v) {
        // The argument order must match the constructor. tvHeading feeds tvTitle, llFileSelector
        // feeds fileSelector, then tvFilePath comes before the six check boxes; a mismatch would
        // assign the wrong view or fail a cast.
        return new BackUpBinding((LinearLayout) v, IncludeAppBarBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                BindingLookup.req(v, R.id.tvHeading), BindingLookup.req(v, R.id.llFileSelector), BindingLookup.req(v, R.id.tvFilePath),
                BindingLookup.req(v, R.id.cbChannels), BindingLookup.req(v, R.id.cbMovies), BindingLookup.req(v, R.id.cbSeries),
                BindingLookup.req(v, R.id.cbSettings), BindingLookup.req(v, R.id.cbEpg), BindingLookup.req(v, R.id.cbPlaylists),
                ButtonsBinding.bind(BindingLookup.req(v, R.id.includeButton)), AdLayoutBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)));
    }
}
