/*
 * Forwards volume commands to a media router route. setVolume requests an absolute level, and
 * updateVolume requests a change by a relative delta.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteVolumeController extends VolumeControl {
    public final MediaRouter.RouteInfo routeInfo;

    public RouteVolumeController(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public final void setVolume(int volume) {
        this.routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void updateVolume(int delta) {
        this.routeInfo.requestUpdateVolume(delta);
    }
}
