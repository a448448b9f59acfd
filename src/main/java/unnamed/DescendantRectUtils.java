/*
 * Maps a descendant view's local bounds into the coordinate space of a TextInputLayout ancestor.
 * It builds one Matrix from each intermediate view's position, scroll and own transform, maps the
 * bounds through it and rounds the result to whole pixels. The scratch Matrix and RectF are kept
 * per thread and reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantRectUtils {
    /**
     * Because the caches are per thread, two threads never share the same scratch Matrix or RectF.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void getDescendantRect(TextInputLayout textInputLayout, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal<Matrix> threadLocal = matrixCache;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused matrix still holds the previous call's transform, so it must start again
            // from identity.
            matrix.reset();
        }
        offsetDescendantMatrix(textInputLayout, view, matrix);
        ThreadLocal<RectF> threadLocal2 = rectFCache;
        RectF rectF = threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and truncating rounds positive edges to the nearest pixel, so 10.6 becomes
        // 11. Truncation goes toward zero, though, so -2.3 becomes -1.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    // Accumulates the transforms of every view between the group and the descendant.
    public static void offsetDescendantMatrix(ViewGroup group, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursing first applies the outermost ancestor's offsets before the inner ones. If group
        // is not an ancestor, the climb continues up to the root.
        if (parent instanceof View && parent != group) {
            View parentView = (View) parent;
            offsetDescendantMatrix(group, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        // An identity matrix is skipped, since concatenating it would change nothing.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
