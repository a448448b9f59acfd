/*
 * Pairs an rX object with a platform MediaRouter.UserRouteInfo, holding both by final reference
 * with no behaviour of its own.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteHolder {
    public final rX router;
    public final MediaRouter.UserRouteInfo userRoute;

    public RouteHolder(rX route, MediaRouter.UserRouteInfo userRouteInfo) {
        this.router = route;
        this.userRoute = userRouteInfo;
    }
}
