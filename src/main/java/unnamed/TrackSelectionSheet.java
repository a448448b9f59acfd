/*
 * Callers fill tabs and tabTrackTypes before the dialog is built: onCreateDialog reads every
 * listed type from tabs, so a type listed without a tab fails. Each TrackTab is the listener of
 * its TrackSelectionView, so edits land in the tab as the user makes them, and applyTo later
 * copies them into the parameters. Only OK is wired to clickListener, so cancelling leaves the
 * player's parameters as they were.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.ui.TrackSelectionView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's track selection sheet: one section per track type that has groups (video, audio, text, in
 * SUPPORTED_TRACK_TYPES order), each a media3 TrackSelectionView over that type's groups. OK hands the edited
 * choices to clickListener (which builds the new parameters with applyTo); dismissing tells dismissListener.
 */
public final class TrackSelectionSheet extends DialogFragment {
    public static final ImmutableList<Integer> SUPPORTED_TRACK_TYPES =
            ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    /**
     * String resource id of the dialog title; it must be set before the dialog is built.
     */
    public int titleId;
    public DialogInterface.OnClickListener clickListener;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Keyed by track type (a C.TRACK_TYPE_* value); tabTrackTypes holds the order in which the
     * types are shown and applied.
     */
    public final SparseArray<TrackTab> tabs = new SparseArray<>();
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();

    /** One track type's groups and the choices being edited for it. */
    public static final class TrackTab implements TrackSelectionView.TrackSelectionListener {
        public List<Tracks.Group> trackGroups;
        /**
         * Passed to the view: whether more than one group of this type may hold an override at
         * once.
         */
        public boolean allowMultipleOverrides;
        public boolean isDisabled;
        /**
         * Keyed by group, so each group holds at most one override; every change callback replaces
         * the whole map.
         */
        public Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            // Only the latest state is kept, and applyTo reads that one.
            this.isDisabled = isDisabled;
            this.overrides = overrides;
        }
    }

    /** The given parameters with each shown type's disabled flag and overrides replaced by the edited ones. */
    public TrackSelectionParameters applyTo(TrackSelectionParameters parameters) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int type : tabTrackTypes) {
            TrackTab tab = tabs.get(type);
            builder.setTrackTypeDisabled(type, tab.isDisabled);
            // Clearing first drops this type's overrides from the incoming parameters, so a group
            // the user deselected loses its old override; types not shown keep theirs untouched.
            builder.clearOverridesOfType(type);
            for (TrackSelectionOverride override : tab.overrides.values()) {
                builder.addOverride(override);
            }
        }
        return builder.build();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout sections = new LinearLayout(requireContext());
        sections.setOrientation(LinearLayout.VERTICAL);
        for (int type : tabTrackTypes) {
            TrackTab tab = tabs.get(type);
            TextView label = new TextView(requireContext());
            // Any type other than video or audio is labelled Text, which covers the third of
            // SUPPORTED_TRACK_TYPES.
            label.setText(type == C.TRACK_TYPE_VIDEO ? "Video" : type == C.TRACK_TYPE_AUDIO ? "Audio" : "Text");
            // setPadding takes pixels, so the gap is not scaled by screen density.
            label.setPadding(32, 24, 32, 8);
            sections.addView(label);
            TrackSelectionView view = new TrackSelectionView(requireContext());
            view.setShowDisableOption(true);
            view.setAllowMultipleOverrides(tab.allowMultipleOverrides);
            // A null format comparator keeps the tracks in their given order; passing the tab as
            // listener is what feeds edits back into it.
            view.init(tab.trackGroups, tab.isDisabled, tab.overrides, null, tab);
            sections.addView(view);
        }
        // The sections scroll, so several long track lists still fit in the dialog.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(sections);
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleId)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, clickListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismissListener is optional; when set, it hears every dismissal, whether by OK, cancel
        // or touching outside.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
