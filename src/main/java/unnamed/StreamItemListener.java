package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

/** Receives a click on a stream row; isEPGClicked tells a click on the row's EPG part. */
public interface StreamItemListener {
    void onStreamClick(StreamDataModel item, boolean isEPGClicked);
}
