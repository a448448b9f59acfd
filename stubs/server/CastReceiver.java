// Stand-in for what the Cast framework can't reach here: Google Play services (the host program behind
// GoogleApiAvailability and the framework's dynamite module behind CastContext, SessionManager and CastSession)
// and a Cast receiver device. Robolectric shadows (a test adds the six with @Config(shadows = ...)):
// Play services count as present, and connect() opens one session on a receiver that keeps the loads it is sent.
package stubs.server;

import android.content.Context;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.PendingResult;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * These Robolectric shadows share the static fields here: connect() makes the session and its
 * media client, the shadows answer from them, and reset() drops both and empties loaded.
 */
public final class CastReceiver {
    /** The media the receiver was asked to load, in order. */
    public static final List<MediaInfo> loaded = new CopyOnWriteArrayList<>();
    private static CastContext castContext;
    private static SessionManager sessionManager;
    private static CastSession session;
    private static RemoteMediaClient mediaClient;

    private CastReceiver() {
    }

    /** A receiver in reach with a session open to it; until then the framework has no current session. */
    public static void connect() {
        session = create(CastSession.class);
        mediaClient = create(RemoteMediaClient.class);
    }

    /** No receiver, no session, nothing loaded. */
    public static void reset() {
        session = null;
        mediaClient = null;
        loaded.clear();
    }

    private static <T> T create(Class<T> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            // Every constructor argument is null, which works only because the shadows below
            // replace these constructors with empty bodies.
            return type.cast(constructor.newInstance(new Object[constructor.getParameterCount()]));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(value = CastContext.class)
    public static class ShadowCastContext {
        @Implementation
        protected void __constructor__(Context context, CastOptions options, List<?> providers,
                com.google.android.gms.internal.cast.zzbf router, com.google.android.gms.cast.internal.zzn client) {
        }

        @Implementation
        protected static CastContext getSharedInstance() {
            // The context and session manager are made once and stay after reset(), which clears
            // only the session side.
            if (castContext == null) {
                castContext = create(CastContext.class);
                sessionManager = create(SessionManager.class);
            }
            return castContext;
        }

        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            return getSharedInstance();
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return sessionManager;
        }

        @Implementation
        protected int getCastState() {
            return session != null ? 4 : 1; // CastState.CONNECTED : NO_DEVICES_AVAILABLE
        }
    }

    @Implements(value = SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected void __constructor__(com.google.android.gms.cast.framework.zzay impl, Context context) {
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            return session;
        }

        @Implementation
        protected Session getCurrentSession() {
            return session;
        }
    }

    @Implements(value = Session.class)
    public static class ShadowSession {
        @Implementation
        protected void __constructor__(Context context, String category, String sessionId) {
        }

        @Implementation
        protected boolean isConnected() {
            return session != null;
        }
    }

    @Implements(value = CastSession.class)
    public static class ShadowCastSession extends ShadowSession {
        @Implementation
        protected void __constructor__(Context context, String category, String sessionId, CastOptions options,
                com.google.android.gms.internal.cast.zzbf router, com.google.android.gms.cast.framework.media.internal.zzu notifications) {
        }

        @Implementation
        protected RemoteMediaClient getRemoteMediaClient() {
            return mediaClient;
        }
    }

    @Implements(value = RemoteMediaClient.class)
    public static class ShadowRemoteMediaClient {
        @Implementation
        protected void __constructor__(com.google.android.gms.cast.internal.zzar channel) {
        }

        /**
         * The real client returns a pending result for the request, but both loads here only
         * record the media and return null.
         */
        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
            loaded.add(request.getMediaInfo());
            return null;
        }

        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaInfo info) {
            loaded.add(info);
            return null;
        }
    }
}
