/*
 * Routes one owner's callbacks by kind. invoke serves kinds 28 and 29, and the session methods
 * serve kind 27. owner is cast to the class its kind expects, so a mismatched owner and kind
 * throws ClassCastException on the first call. Any other kind makes invoke a no-op that still
 * returns Unit.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.NewSettingsActivity;
import com.aldator.ultraxcplayer.models.StaticItemModel;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback of one screen, picked by kind. 27: the dashboard's cast session listener (keeps the
 * dashboard's current session). 28: a settings tile was chosen (opens its screen through the
 * settings click dispatch). 29: a sort order was chosen in the category list (the list is loaded
 * again in the new order).
 */
public final class CallbackAdapter implements Function1<Object, Unit>, SessionManagerListener<CastSession> {
    public final Object owner;
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (this.kind) {
            case 28: {
                NewSettingsActivity activity = (NewSettingsActivity) this.owner;
                // Each choice builds a new ItemAdapter over the activity's items. It is passed,
                // with the chosen tile, to ClickHandler3 kind 18, whose onClick is called directly
                // with a null view.
                ItemAdapter adapter = new ItemAdapter(activity, activity.items, new EpgCallback(activity, 28));
                new ClickHandler3(18, adapter, (StaticItemModel) value).onClick(null);
                break;
            }
            case 29:
                ((MediaListFragment) this.owner).loadData();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared by the session callbacks. For any kind but 27 it does nothing, so only the
     * dashboard's castSession is ever written.
     */
    private void keepSession(CastSession session) {
        if (this.kind == 27) {
            ((NewDashboardActivity) this.owner).castSession = session;
        }
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        keepSession(session);
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        keepSession(session);
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        // An ended session clears the stored session to null. Starting, ending, resuming,
        // suspension and the failure callbacks leave the stored session as it was.
        keepSession(null);
    }

    @Override
    public void onSessionStarting(CastSession session) {
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionEnding(CastSession session) {
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
    }
}
