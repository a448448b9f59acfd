/*
 * Small holder of two ints and a type. captureBounds fills left and top from a view holder's item
 * view, and for type 0 toString prints them as position and length.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
    public static final ViewBounds EMPTY = new ViewBounds(0, 0, 0);
    public int left;
    public int top;
    public final int type;

    public ViewBounds(int left, int top, int type) {
        this.type = type;
        this.left = left;
        this.top = top;
    }

    /**
     * Leaves left and top at 0.
     */
    public ViewBounds(int type) {
        this.type = type;
    }

    // Maps the code held in top to a flag value.
    public int mapStateToFlag() {
        // Unlisted codes, including the 0 held by EMPTY, map to 0.
        switch (this.top) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    public void captureBounds(BaseViewHolder baseViewHolder) {
        View view = baseViewHolder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override
    public String toString() {
        // Only type 0 has the custom form, printing left as position and top as length; other
        // types fall back to Object's default text.
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(ViewBounds.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.left);
                sb.append(", length = ");
                return SqlBuilder.appendAndBuild(this.top, "]", sb);
            default:
                return super.toString();
        }
    }
}
