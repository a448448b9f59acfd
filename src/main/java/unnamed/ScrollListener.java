/*
 * Scroll callback base: subclasses must implement onScrolled, and onScrollStateChanged ignores
 * state changes unless overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {

    public void onScrollStateChanged(int state) {
    }

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
