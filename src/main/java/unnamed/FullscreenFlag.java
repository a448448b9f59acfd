package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

/**
 * App-wide flags read across screens (player shown full screen, live player destroyed, config loaded, first sync
 * done) and the live player's stream URL, built by BrowserLauncher from the stored server and login.
 */
public final class FullscreenFlag {
    public static boolean enabled;
    public static boolean destroyed;
    public static boolean isSet;
    public static boolean appConfigLoaded;

    private FullscreenFlag() {
    }

    public static String buildStreamUrl(StreamDataModel model) {
        return BrowserLauncher.buildLiveStreamUrl(model.getStreamId());
    }
}
