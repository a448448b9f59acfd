package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

/**
 * The panel repository as the view models are handed it (Hilt binds IptvRepository here).
 */
public interface ApiRepo {

    /** The streams of the playlist downloaded from the address; null when the download fails. */
    ArrayList<StreamDataModel> sendRawGetRequest(String url, ProgressListener listener);
}
