/*
 * Binds any of three import layouts to one holder. Each inflate variant inflates its layout and
 * passes a fixed kind, and bind uses that kind to choose which views to look up, passing null for
 * the rest. A caller must check kind, or know its screen, before touching a field, since each
 * field is set only for some kinds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding shared by the three import screens: activity_import (kind 0: per-type status of the
 * data import), activity_import_epg (kind 1: TV guide download) and activity_import_m3u (kind 2:
 * playlist download). Views that a layout does not have stay null.
 */
public final class ImportBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final int kind;
    /**
     * statusText is set for kinds 0 and 2, messageText for 0 and 1, and titleText only for 1; the
     * three per-type status texts exist only for 0.
     */
    public final TextView statusText, messageText, titleText, moviesStatus, seriesStatus, liveStatus;
    /**
     * progressView and liveSection exist only for kind 0, contentView only for 1, loadingView for
     * 1 and 2, and listView only for 2.
     */
    public final View progressView, liveSection, contentView, loadingView, listView;
    /**
     * Null for kind 0; for kinds 1 and 2 it binds the included banner row.
     */
    public final IncludeAdLayoutBinding buttons;

    public ImportBinding(LinearLayout rootView, int kind, TextView statusText, TextView messageText, TextView titleText,
                         TextView moviesStatus, TextView seriesStatus, TextView liveStatus, View progressView, View liveSection,
                         View contentView, View loadingView, View listView, IncludeAdLayoutBinding buttons) {
        this.rootView = rootView;
        this.kind = kind;
        this.statusText = statusText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.moviesStatus = moviesStatus;
        this.seriesStatus = seriesStatus;
        this.liveStatus = liveStatus;
        this.progressView = progressView;
        this.liveSection = liveSection;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.listView = listView;
        this.buttons = buttons;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImportBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root, detached,
        // for the screen to attach.
        return bind(inflater.inflate(R.layout.activity_import, null, false), 0);
    }

    public static ImportBinding inflateEpg(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_import_epg, null, false), 1);
    }

    public static ImportBinding inflateM3u(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_import_m3u, null, false), 2);
    }

    /** Binds the layout of the given kind, requiring the views that layout has. */
    public static ImportBinding bind(View v, int kind) {
        // The cast requires each of the three layouts to have a LinearLayout root; any other root
        // throws ClassCastException.
        LinearLayout root = (LinearLayout) v;
        switch (kind) {
            case 0:
                return new ImportBinding(root, 0, RequiredViews.get(v, R.id.tvStatus), RequiredViews.get(v, R.id.tvMessage), null,
                        RequiredViews.get(v, R.id.tvMoviesStatus), RequiredViews.get(v, R.id.tvSeriesStatus),
                        RequiredViews.get(v, R.id.tvLiveStatus), RequiredViews.get(v, R.id.progressView),
                        RequiredViews.get(v, R.id.llLiveSection), null, null, null, null);
            case 1:
                return new ImportBinding(root, 1, null, RequiredViews.get(v, R.id.tvMessage), RequiredViews.get(v, R.id.tvTitle),
                        null, null, null, null, null, RequiredViews.get(v, R.id.llContent), RequiredViews.get(v, R.id.llLoading), null,
                        IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
            // Any kind other than 0 or 1 lands here, so bind(v, 5) yields a kind 2 binding built
            // from the playlist layout's ids.
            default:
                return new ImportBinding(root, 2, RequiredViews.get(v, R.id.tvStatus), null, null, null, null, null, null, null, null,
                        RequiredViews.get(v, R.id.llLoading), RequiredViews.get(v, R.id.llList),
                        IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
        }
    }
}
