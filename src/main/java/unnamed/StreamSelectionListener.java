package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

/**
 * Told when a stream row of a StreamListAdapter is picked; isTapped is true when the picked
 * stream is the adapter's current one (a second tap on it).
 */
public interface StreamSelectionListener {
    void onStreamSelected(StreamDataModel stream, boolean isTapped);
}
