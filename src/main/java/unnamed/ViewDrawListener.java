/*
 * On every draw pass of the view, posts a kind 9 PostRunnable holding this listener to the main
 * handler, so its work runs later, outside the draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {

    public final ViewOwner owner;
    public final View view;

    public ViewDrawListener(ViewOwner viewTreeOwner, View view) {
        this.owner = viewTreeOwner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        PostRunnable postRunnable = new PostRunnable(9, this, this, false);
        HandlerProvider.mainHandler().post(postRunnable);
    }
}
