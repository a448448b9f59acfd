/*
 * Gives each item view of a RecyclerView its own accessibility handling. A weak map links views to
 * their own ViewAccessibilityDelegate. Each callback looks up the view and forwards to the
 * registered delegate, or else falls back to originalDelegate or the superclass. Node-info and
 * action calls first check adapter.recyclerView.O() and the layout manager. Only when O() is false
 * and a layout manager exists do they take the per-view path; otherwise they go straight to the
 * default handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends ViewAccessibilityDelegate {

    /**
     * Weak keys let an item view's entry vanish once nothing else holds that view, so lookups may
     * return null at any time.
     */
    public final WeakHashMap delegates;
    public final RecyclerAdapterHolder adapter;

    public RecyclerAccessibilityDelegate(RecyclerAdapterHolder adapter) {
        this.delegates = new WeakHashMap();
        this.adapter = adapter;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
        if (delegate != null) {
            return delegate.dispatchPopulateAccessibilityEvent(view, event);
        } else {
            // With no per-view delegate, the result comes from the platform delegate held by the
            // base class.
            return originalDelegate.dispatchPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public final ChildCounterHolder getAccessibilityNodeProvider(View view) {
        ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
        if (delegate != null) {
            return delegate.getAccessibilityNodeProvider(view);
        } else {
            return super.getAccessibilityNodeProvider(view);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(view, event);
        } else {
            super.onInitializeAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        RecyclerAdapterHolder adapter = this.adapter;
        // The result of O() decides whether the layout manager and per-view delegates take part at
        // all.
        boolean z = adapter.recyclerView.O();
        View.AccessibilityDelegate originalDelegate = this.originalDelegate;
        AccessibilityNodeInfo infoObj = info.info;
        if (!z) {
            RecyclerView recyclerView = adapter.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                // The layout manager fills the node info first, so a per-view delegate running
                // after it can add to or replace those values.
                recyclerView.getLayoutManager().f0(view, info);
                ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
                if (delegate != null) {
                    delegate.onInitializeAccessibilityNodeInfo(view, info);
                    return;
                } else {
                    // The platform delegate takes the raw AccessibilityNodeInfo inside the
                    // wrapper, while per-view delegates receive the wrapper itself.
                    originalDelegate.onInitializeAccessibilityNodeInfo(view, infoObj);
                    return;
                }
            }
        }
        originalDelegate.onInitializeAccessibilityNodeInfo(view, infoObj);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(view, event);
        } else {
            super.onPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup parent, View child, AccessibilityEvent event) {
        // The lookup uses the parent, not the child, so a delegate registered for the container
        // decides whether the child's event is sent.
        ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(parent);
        if (delegate != null) {
            return delegate.onRequestSendAccessibilityEvent(parent, child, event);
        } else {
            return originalDelegate.onRequestSendAccessibilityEvent(parent, child, event);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        RecyclerAdapterHolder adapter = this.adapter;
        if (!adapter.recyclerView.O()) {
            RecyclerView recyclerView = adapter.recyclerView;
            if (recyclerView.getLayoutManager() != null) {
                ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
                // Only an action that goes unhandled by the per-view delegate, or by the default
                // when there is none, reaches the false return below.
                boolean handled = delegate != null
                        ? delegate.performAccessibilityAction(view, action, args)
                        : super.performAccessibilityAction(view, action, args);
                if (handled) {
                    return true;
                }
                RecyclerState state = recyclerView.getLayoutManager().b.m;
                return false;
            }
        }
        // When O() is true or there is no layout manager, the action goes to the default handling
        // and per-view delegates are skipped.
        return super.performAccessibilityAction(view, action, args);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        ViewAccessibilityDelegate delegate = (ViewAccessibilityDelegate) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(view, event);
        } else {
            super.sendAccessibilityEventUnchecked(view, event);
        }
    }
}
