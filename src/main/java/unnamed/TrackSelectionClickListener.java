package unnamed;

import android.content.DialogInterface;

import androidx.media3.common.TrackSelectionParameters;

/** OK of the track selection sheet (kind 1): the sheet's edits over the current parameters go to the player. */
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    public final TrackSelectionParameters parameters;
    public final TrackSelectionSheet sheet;
    public final PlayerTrackSetter setter;
    public final int kind;

    public TrackSelectionClickListener(TrackSelectionParameters parameters, TrackSelectionSheet sheet,
                                       PlayerTrackSetter setter, int kind) {
        this.parameters = parameters;
        this.sheet = sheet;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        setter.apply(sheet.applyTo(parameters));
    }
}
