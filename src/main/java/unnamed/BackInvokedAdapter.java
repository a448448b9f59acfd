/*
 * Adapts one platform back-invoked callback to three kinds of target, chosen by the kind number
 * given at construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        // kind 0 casts target to AppContextHolder, 1 to WH, and any other value to Runnable. A
        // mismatched target fails with ClassCastException when back is invoked, not at
        // construction.
        switch (this.kind) {
            case 0:
                ((AppContextHolder) this.target).handleBackInvoked();
                return;
            case 1:
                WH onBackInvoked = (WH) this.target;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
