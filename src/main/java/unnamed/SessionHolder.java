/*
 * Holds a tag string and, on API 31 and newer, a MultiRoleHandler whose target starts as
 * LogSessionId.LOG_SESSION_ID_NONE. getLogSessionId reads that target under the object's monitor.
 * Equality and hashing combine tag, handler and a per-instance lock object.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

public final class SessionHolder {
    public final MultiRoleHandler handler;
    public final Object lock;
    public final String tag;

    static {
        new SessionHolder("");
    }

    public SessionHolder(String str) {
        this.tag = str;
        MultiRoleHandler multiRoleHandler = null;
        if (Build.VERSION.SDK_INT >= 31) {
            MultiRoleHandler multiRoleHandler2 = new MultiRoleHandler(5, false);
            multiRoleHandler2.target = LogSessionId.LOG_SESSION_ID_NONE;
            multiRoleHandler = multiRoleHandler2;
        }
        // Below API 31 handler stays null, so getLogSessionId may only be called on API 31 or
        // newer.
        this.handler = multiRoleHandler;
        this.lock = new Object();
    }

    public final synchronized LogSessionId getLogSessionId() {
        MultiRoleHandler multiRoleHandler;
        multiRoleHandler = this.handler;
        return (LogSessionId) multiRoleHandler.target;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionHolder)) {
            return false;
        }
        SessionHolder sessionHolder = (SessionHolder) obj;
        // Each instance creates its own lock, which is compared by identity, so two distinct
        // holders are never equal here.
        return Objects.equals(this.tag, sessionHolder.tag) && Objects.equals(this.handler, sessionHolder.handler) && Objects.equals(this.lock, sessionHolder.lock);
    }

    public final int hashCode() {
        return Objects.hash(this.tag, this.handler, this.lock);
    }
}
