/*
 * An animation listener whose mode selects both the target type and the behaviour. Modes 0 and 1
 * show a holder's root view when the animation starts; at the end they restore full opacity and
 * drop the holder's animator. Any other mode does nothing at start. At the end it hides the root,
 * dismisses the popup or refreshes the parent, finishes the root and refreshes the overlay group.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationListener extends PlayerFactory {
    public final int mode;
    public final Object target;

    public ViewAnimationListener(Object obj, int i) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void onAnimationStart() {
        switch (this.mode) {
            case 0:
                ((ContextHolderRef) this.target).holder.rootView.setVisibility(View.VISIBLE);
                return;
            case 1:
                AppContextHolder holder = (AppContextHolder) this.target;
                holder.rootView.setVisibility(View.VISIBLE);
                if (holder.rootView.getParent() instanceof View) {
                    View parent = (View) holder.rootView.getParent();
                    WeakHashMap viewMap = ViewTracker.viewMap;
                    ViewRefresher.refresh(parent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (this.mode) {
            case 0:
                AppContextHolder holder = ((ContextHolderRef) this.target).holder;
                // Alpha is reset to 1 so the view ends fully opaque; clearing the listener and
                // currentAnimator unlinks the finished animation from the holder.
                holder.rootView.setAlpha(1.0f);
                holder.currentAnimator.setListener(null);
                holder.currentAnimator = null;
                return;
            case 1:
                AppContextHolder holder2 = (AppContextHolder) this.target;
                holder2.rootView.setAlpha(1.0f);
                holder2.currentAnimator.setListener(null);
                holder2.currentAnimator = null;
                return;
            default:
                AnimationTarget animationTarget = (AnimationTarget) this.target;
                ((AppContextHolder) animationTarget.holder).rootView.setVisibility(8);
                AppContextHolder holder3 = (AppContextHolder) animationTarget.holder;
                PopupWindow popupWindow = holder3.popupWindow;
                // A popup, when present, is dismissed, and the parent is refreshed only when there
                // is no popup.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (holder3.rootView.getParent() instanceof View) {
                    View parent = (View) holder3.rootView.getParent();
                    WeakHashMap viewMap = ViewTracker.viewMap;
                    ViewRefresher.refresh(parent);
                }
                holder3.rootView.finish();
                holder3.currentAnimator.setListener(null);
                holder3.currentAnimator = null;
                WeakHashMap viewMap = ViewTracker.viewMap;
                ViewRefresher.refresh(holder3.overlayGroup);
                return;
        }
    }
}
