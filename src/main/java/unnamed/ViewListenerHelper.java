package unnamed;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.functions.Function1;

/** Click helpers of the player controls and list screens; the action gets the clicked view. */
public final class ViewListenerHelper {
    /** Clicks closer together than this count once ("safe" click: no double actions). */
    private static final long SAFE_CLICK_INTERVAL_MS = 1000L;

    public static void setOnSafeClickListener(View view, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View clicked) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                action.invoke(clicked);
            }
        });
    }

    public static void setListener(View view, Object action) {
        BaseObject.bindAction(view, action);
    }

    public static void attachCallback(View view, Object action) {
        BaseObject.bindAction(view, action);
    }
}
