package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

/**
 * The stream list fragment's side of StreamSelectionListener: a picked row arrives as
 * onStreamClick; isEPGClicked carries the selection's second flag.
 */
public interface StreamItemListener extends StreamSelectionListener {
    void onStreamClick(StreamDataModel item, boolean isEPGClicked);

    @Override
    default void onStreamSelected(StreamDataModel stream, boolean isTapped) {
        onStreamClick(stream, isTapped);
    }
}
