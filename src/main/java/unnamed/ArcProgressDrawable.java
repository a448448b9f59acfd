/*
 * Draws an animated circular progress indicator made of an arc, a background circle and an
 * optional arrowhead, all described by one shared ProgressRing. A repeating ValueAnimator running
 * from 0 to 1 drives the ring through listeners that receive both this drawable and the ring.
 * updateRing turns a cycle fraction into trim, rotation and color values, and draw reads those
 * values later. start copies the current arc into the ring's "starting" fields before the animator
 * runs, so later frames are computed relative to that snapshot. stop cancels the animator and
 * zeroes the ring.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class ArcProgressDrawable extends Drawable implements Animatable {

    /**
     * Shared by every instance; it gives the animator constant speed, so the cycle fraction grows
     * evenly with time.
     */
    public static final LinearInterpolator INTERPOLATOR;
    /**
     * Shapes how fast the arc's head and tail travel within each half of a cycle in updateRing.
     */
    public static final PiecewiseInterpolator END_INTERPOLATOR;
    /**
     * Default palette with a single entry, so the blend in interpolateColor wraps back to the same
     * color and the hue never changes.
     */
    public static final int[] COLORS;
    public final ProgressRing ring;
    /**
     * Whole-canvas rotation in degrees that draw applies; updateRing sets it and stop zeroes it.
     */
    public float rotation;
    public final Resources resources;
    public final ValueAnimator animator;
    /**
     * Added to the cycle fraction before it is scaled to degrees, so the spin can carry on from an
     * earlier position.
     */
    public float rotationOffset;
    /**
     * Selects the shrink-to-finish path in updateRing; start sets it when an arc is still visible.
     */
    public boolean finishing;

    static {
        INTERPOLATOR = new LinearInterpolator();
        END_INTERPOLATOR = new PiecewiseInterpolator(1);
        int[] iArr = new int[1];
        iArr[0] = -16777216;
        COLORS = iArr;
    }

    public ArcProgressDrawable(Context context) {
        // Fails fast with a NullPointerException when context is null.
        context.getClass();
        this.resources = context.getResources();
        this.ring = new ProgressRing();
        this.ring.colors = COLORS;
        this.ring.setColorIndex(0);
        this.ring.strokeWidth = 2.5f;
        this.ring.strokePaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new RingUpdateListener(this, ring));
        // -1 is ValueAnimator.INFINITE and restart mode begins again at 0, so each repeat is a
        // fresh cycle.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setInterpolator(INTERPOLATOR);
        animator.addListener(new RingAnimatorListener(this, ring));

        this.animator = animator;

    }

    // Blends each ARGB channel toward the next color during the last quarter of the cycle.
    public static void interpolateColor(float f, ProgressRing progressRing) {
        // Below 0.75 the ring shows its current palette color unchanged; only the final quarter of
        // a cycle fades toward the next color.
        if (f > 0.75f) {
            // Rescales 0.75..1 to 0..1; for example, f = 0.875 gives 0.5, so each channel lands
            // halfway between the two colors.
            float f2 = (f - 0.75f) / 0.25f;
            int[] iArr = progressRing.colors;
            int colorIndex = progressRing.colorIndex;
            int i = iArr[colorIndex];
            // The modulo wraps the last palette entry back to the first.
            int i2 = iArr[(colorIndex + 1) % iArr.length];
            int i3 = (i >> 24) & 255;
            int i5 = (i >> 16) & 255;
            int i7 = (i >> 8) & 255;
            int i9 = i & 255;
            // Addition binds tighter than the shifts, and shifts bind tighter than OR, so each
            // blended channel moves into its own byte before the four are combined.
            progressRing.currentColor = i3 + (int) ((((i2 >> 24) & 255) - i3) * f2) << 24
                    | i5 + (int) ((((i2 >> 16) & 255) - i5) * f2) << 16
                    | i7 + (int) ((((i2 >> 8) & 255) - i7) * f2) << 8
                    | i9 + (int) (f2 * ((i2 & 255) - i9));
        } else {
            progressRing.currentColor = progressRing.colors[progressRing.colorIndex];
        }
    }

    /**
     * Converts a cycle fraction f in 0..1 into the ring's startTrim, endTrim and arcRotation, all
     * measured in turns (draw multiplies them by 360), plus the canvas rotation; z forces an
     * update even at f = 1.
     */
    public final void updateRing(float f, ProgressRing progressRing, boolean z) {
        float f2;
        float f3;
        // Finishing path: the tail closes up on the fixed head while the arc rotates forward to a
        // whole target, and the colors blend along the way; the canvas rotation is left untouched.
        if (finishing) {
            interpolateColor(f, progressRing);
            float f4 = progressRing.startingRotation;
            // The target is floor(rotation / 0.8) + 1; for a starting rotation of 0.5 this is
            // floor(0.625) + 1 = 1, so arcRotation moves from 0.5 toward 1.0.
            float fFloor = (float) (Math.floor(f4 / 0.8f) + 1.0d);
            float f5 = progressRing.startingStartTrim;
            float f6 = progressRing.startingEndTrim;
            // The tail travels from its snapshot to 0.01 turns short of the head, which leaves a
            // sliver of arc at f = 1.
            progressRing.startTrim = ((f6 - 0.01f) - f5) * f + f5;
            progressRing.endTrim = f6;
            progressRing.arcRotation = ((fFloor - f4) * f) + f4;
            return;
        }
        // At exactly f = 1 the values stay as they are unless z is set.
        if (f != 1.0f || z) {
            float f7 = progressRing.startingRotation;
            PiecewiseInterpolator piecewiseInterpolator = END_INTERPOLATOR;
            // First half: the tail stays at the snapshot, while the head starts 0.01 turns ahead
            // of it and grows by up to 0.79 turns as the interpolated half-progress advances.
            if (f < 0.5f) {
                float f8 = progressRing.startingStartTrim;
                f2 = f8 + ((piecewiseInterpolator.getInterpolation(f / 0.5f) * 0.79f) + 0.01f);
                f3 = f8;
            } else {
                // Second half: the head is pinned 0.79 turns past the snapshot and the tail chases
                // it, so the gap shrinks as the interpolated progress grows.
                f2 = progressRing.startingStartTrim + 0.79f;
                f3 = f2 - (((1.0f - piecewiseInterpolator.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
            }
            // The arc's own rotation advances about 0.21 turns over one cycle.
            float f9 = f7 + (f * 0.20999998f);
            // Spins the canvas 216 degrees per cycle; with rotationOffset 0 and f = 0.5 the canvas
            // turns 108 degrees.
            float f10 = (216.0f * (rotationOffset + f));
            progressRing.startTrim = f3;
            progressRing.endTrim = f2;
            progressRing.arcRotation = f9;
            this.rotation = f10;
        }
    }

    /**
     * Converts dp sizes to pixels using the display density: f is the circle radius, f2 the stroke
     * width, and f3 and f4 the arrow width and height. With density 2, a stroke of 3 becomes 6
     * pixels. Arrow sizes are truncated to whole pixels and the palette index is reset; nothing is
     * invalidated here, so setSize does that.
     */
    public final void setSizeParameters(float f, float f2, float f3, float f4) {
        float f5 = resources.getDisplayMetrics().density;
        float f6 = f2 * f5;
        ProgressRing progressRing = ring;
        progressRing.strokeWidth = f6;
        progressRing.strokePaint.setStrokeWidth(f6);
        progressRing.centerRadius = f * f5;
        progressRing.setColorIndex(0);
        progressRing.arrowWidth = (int) (f3 * f5);
        progressRing.arrowHeight = (int) (f4 * f5);
    }

    public final void setSize(int i) {
        // 0 selects the larger preset; any other value selects the smaller one.
        if (i == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // Rotating the whole canvas around the bounds' center spins the arc, circle and arrow
        // together; the matching restore is the last call.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ProgressRing progressRing = this.ring;
        RectF rectF = progressRing.arcBounds;
        float f = progressRing.centerRadius;
        float f2 = progressRing.strokeWidth / 2.0f;
        // Radius to the stroke's center line: a fixed centerRadius is enlarged by half the stroke.
        float f3 = f + f2;
        // With no fixed radius the ring fits the bounds. For 100 by 80 pixels, stroke 4 and arrow
        // width 10 at scale 1, the radius is 40 - max(5, 2) = 35.
        if (progressRing.centerRadius <= 0.0f) {
            float fMin = Math.min(bounds.width(), bounds.height());
            float fMax = progressRing.arrowWidth * progressRing.arrowScale;
            f3 = (fMin / 2.0f) - Math.max(fMax / 2.0f, progressRing.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - f3, bounds.centerY() - f3, bounds.centerX() + f3, bounds.centerY() + f3);
        float f4 = progressRing.startTrim;
        float f5 = progressRing.arcRotation;
        // Start angle and sweep in degrees; startTrim 0.1, endTrim 0.4 and arcRotation 0.25 give a
        // start of 126 and a sweep of 108.
        float f6 = (f4 + f5) * 360.0f;
        float f7 = ((progressRing.endTrim + f5) * 360.0f) - f6;
        Paint paint = progressRing.strokePaint;
        paint.setColor(progressRing.currentColor);
        paint.setAlpha(progressRing.alpha);
        float f8 = progressRing.strokeWidth / 2.0f;
        // Shrinks the box by half a stroke so the background circle sits inside the arc; the
        // opposite inset then restores the box for drawArc.
        rectF.inset(f8, f8);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, progressRing.circlePaint);
        float f9 = -f8;
        rectF.inset(f9, f9);
        canvas.drawArc(rectF, f6, f7, false, paint);
        if (progressRing.showArrow) {
            Path path = progressRing.arrowPath;
            // The arrow path is created once and reset on later frames.
            if (path == null) {
                progressRing.arrowPath = new Path();
                progressRing.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            float fMin2 = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float f10 = (progressRing.arrowWidth * progressRing.arrowScale) / 2.0f;
            progressRing.arrowPath.moveTo(0.0f, 0.0f);
            progressRing.arrowPath.lineTo(progressRing.arrowWidth * progressRing.arrowScale, 0.0f);
            progressRing.arrowPath.lineTo((progressRing.arrowWidth * progressRing.arrowScale) / 2.0f, progressRing.arrowHeight * progressRing.arrowScale);
            // Centers the triangle's base on the ring's rightmost point, half a stroke below the
            // center line, with its tip pointing down, which is the direction of increasing angle
            // at 0 degrees; the rotation below then carries it to the arc's end angle.
            progressRing.arrowPath.offset((rectF.centerX() + fMin2) - f10, (progressRing.strokeWidth / 2.0f) + rectF.centerY());
            progressRing.arrowPath.close();
            Paint paint2 = progressRing.arrowPaint;
            paint2.setColor(progressRing.currentColor);
            paint2.setAlpha(progressRing.alpha);
            canvas.save();
            canvas.rotate(f6 + f7, rectF.centerX(), rectF.centerY());
            canvas.drawPath(progressRing.arrowPath, paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the ring leaves transparent areas and has an
        // adjustable alpha.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int i) {
        // Stored on the ring and applied to the arc and arrow paints on the next draw.
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the arc's paint receives the filter; the circle and arrow paints keep their own.
        this.ring.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        // Cancelling first stops a running cycle from overwriting the snapshot taken next.
        valueAnimator.cancel();
        ProgressRing progressRing = this.ring;
        progressRing.startingStartTrim = progressRing.startTrim;
        progressRing.startingEndTrim = progressRing.endTrim;
        progressRing.startingRotation = progressRing.arcRotation;
        // A still-visible arc is first shrunk away in a half-length run of 666 ms; start sets
        // finishing but never clears it.
        if (progressRing.endTrim != progressRing.startTrim) {
            this.finishing = true;
            valueAnimator.setDuration(666L);
            valueAnimator.start();
            return;
        }
        // An empty arc begins a normal 1332 ms cycle from zero.
        progressRing.setColorIndex(0);
        progressRing.startingStartTrim = 0.0f;
        progressRing.startingEndTrim = 0.0f;
        progressRing.startingRotation = 0.0f;
        progressRing.startTrim = 0.0f;
        progressRing.endTrim = 0.0f;
        progressRing.arcRotation = 0.0f;
        valueAnimator.setDuration(1332L);
        valueAnimator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
        this.rotation = 0.0f;
        ProgressRing progressRing = this.ring;
        if (progressRing.showArrow) {
            progressRing.showArrow = false;
        }
        // Resets the same state that start resets for an empty arc, but leaves finishing as it is.
        progressRing.setColorIndex(0);
        progressRing.startingStartTrim = 0.0f;
        progressRing.startingEndTrim = 0.0f;
        progressRing.startingRotation = 0.0f;
        progressRing.startTrim = 0.0f;
        progressRing.endTrim = 0.0f;
        progressRing.arcRotation = 0.0f;
        invalidateSelf();
    }
}
