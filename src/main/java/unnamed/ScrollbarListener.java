/*
 * Scroll listener that recomputes a scrollbar decoration's visibility and thumb geometry on every
 * scroll of the RecyclerView. It writes straight into the decoration's fields from the view's
 * current offsets and ranges, then moves the decoration to state 1 when any bar is needed or to
 * state 0 when none is.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarListener extends ScrollListener {
    public final ScrollbarDecoration scrollbar;

    public ScrollbarListener(ScrollbarDecoration scrollbar) {
        this.scrollbar = scrollbar;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean needVertical;
        boolean needHorizontal;
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarDecoration scrollbar = this.scrollbar;
        int computeVerticalScrollRange = scrollbar.recyclerView.computeVerticalScrollRange();
        int height = scrollbar.recyclerViewHeight;
        int minRange = scrollbar.scrollbarMinimumRange;
        // A vertical bar is needed only when the content overflows the view and the view is at
        // least the minimum range tall; the same test on width decides the horizontal bar.
        if (computeVerticalScrollRange - height > 0 && height >= minRange) {
            needVertical = true;
        } else {
            needVertical = false;
        }
        scrollbar.needVerticalScrollbar = needVertical;
        int computeHorizontalScrollRange = scrollbar.recyclerView.computeHorizontalScrollRange();
        int width = scrollbar.recyclerViewWidth;
        if (computeHorizontalScrollRange - width > 0 && width >= minRange) {
            needHorizontal = true;
        } else {
            needHorizontal = false;
        }
        scrollbar.needHorizontalScrollbar = needHorizontal;
        if (scrollbar.needVerticalScrollbar || needHorizontal) {
            if (needVertical) {
                float f = height;
                // Example: height 1000, range 4000 and offset 1000 give a centre of
                // (500+1000)*1000/4000 = 375 and a thumb height of min(1000, 1000000/4000) = 250.
                scrollbar.verticalThumbCenterY = (int) ((((f / 2.0f) + computeVerticalScrollOffset) * f) / computeVerticalScrollRange);
                scrollbar.verticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange);
            }
            if (scrollbar.needHorizontalScrollbar) {
                float f2 = width;
                scrollbar.horizontalThumbCenterX = (int) ((((f2 / 2.0f) + computeHorizontalScrollOffset) * f2) / computeHorizontalScrollRange);
                scrollbar.horizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange);
            }
            int state = scrollbar.state;
            // States other than 0 and 1 are left alone, so setState(1) is only called from state 0
            // or 1.
            if (state != 0 && state != 1) {
                return;
            }
            scrollbar.setState(1);
        } else if (scrollbar.state != 0) {
            scrollbar.setState(0);
        }
    }
}
