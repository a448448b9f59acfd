/*
 * Interpolates linearly through evenly spaced stops, clamped to 0 and 1; at least two stops are
 * needed.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] stops;
    public final float step;

    public PiecewiseInterpolator(float[] stops) {
        this.stops = stops;
        this.step = 1.0f / ((float) (stops.length - 1));
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] stops = this.stops;
        int length = stops.length;
        // For example, with stops [0, 0.5, 1] and f 0.75: segment min(1, 1) = 1, start 0.5, result
        // 0.5 + (0.25 / 0.5) × 0.5 = 0.75.
        int min = Math.min((int) (((float) (length - 1)) * f), length - 2);
        float step = this.step;
        float start = ((float) min) * step;
        float from = stops[min];
        return from + (((f - start) / step) * (stops[min + 1] - from));
    }
}
