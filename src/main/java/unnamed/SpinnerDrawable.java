/*
 * Loader animation with three variants fixed at construction: 0 shows five dots, 1 shows ten dots
 * in two groups, and any other value shows three concentric arcs. reset() builds shapes and a
 * matching angles array from the inherited position, posY and radius, with posX as the colour.
 * update() starts one endlessly repeating ValueAnimator per shape and gives each a
 * SpinnerUpdateListener holding this drawable and the shape's index. draw() rotates the canvas by
 * angles[i] about position before drawing shape i. reset() must run before draw() or update(),
 * because shapes and angles are null until then and update() reads the arcs' start angles.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class SpinnerDrawable extends LoaderAnimator {
    public final int variant;
    /**
     * At run time this is DotShape[] for variants 0 and 1 and ArcShape[] otherwise, as the casts
     * in draw, reset and update expect.
     */
    public LoaderShape[] shapes;
    /**
     * One rotation in degrees per shape, the same length as shapes.
     */
    public float[] angles;

    public SpinnerDrawable(int variant) {
        this.variant = variant;
    }

    @Override
    public void draw( Canvas canvas)
    {
        if (variant == 0) {

            for (int i = 0; i < 5; i++) {
                // save and restore limit each rotation to one shape, so the rotations do not add
                // up.
                canvas.save();
                canvas.rotate(angles[i], position.x, position.y);
                ((DotShape[]) shapes)[i].draw(canvas);
                canvas.restore();
            }

        } else if (variant == 1) {
            for (int i = 0; i < 10; i++) {
                canvas.save();
                canvas.rotate(angles[i], position.x, position.y);
                ((DotShape[]) shapes)[i].draw(canvas);
                canvas.restore();
            }

        } else {
            for (int i = 0; i < 3; i++) {
                canvas.save();
                canvas.rotate(angles[i], position.x, position.y);
                ArcShape arc = ((ArcShape[]) shapes)[i];
                canvas.drawArc(arc.bounds, arc.startAngle, arc.sweepAngle, false, (Paint) arc.paint);
                canvas.restore();
            }
        }
    }

    @Override
    public void reset() {

        if (variant == 0) {
            // The value serves both as the largest dot radius and as the dots' y offset. For
            // example, a minimum of 200 gives 20, so dot radii run 20, 16.67, 13.33, 10 and 6.67.
            float strokeWidth = Math.min(posY, radius) / 10.0f;

            shapes = new DotShape[5];
            angles = new float[5];
            for (int i = 0; i < 5; i++) {
                ((DotShape[]) shapes)[i] = new DotShape();
                ((DotShape[]) shapes)[i].setPosition(this.position.x, strokeWidth);
                ((DotShape[]) shapes)[i].setColor(posX);
                ((DotShape[]) shapes)[i].radius = strokeWidth - i * strokeWidth / 6.0f;
            }

        } else if (variant == 1) {
            float size = Math.min(posY, radius);
            // The first group sits at y = strokeWidth and the second at size - strokeWidth, with
            // the same radii. For example, size 200 places them at y 20 and y 180.
            float strokeWidth = size / 10;

            shapes = new DotShape[10];
            angles = new float[10];
            for (int i = 0; i < 5; i++) {
                ((DotShape[]) shapes)[i] = new DotShape();
                ((DotShape[]) shapes)[i].setPosition(this.position.x, strokeWidth);
                ((DotShape[]) shapes)[i].setColor(posX);
                ((DotShape[]) shapes)[i].radius = strokeWidth - i * strokeWidth / 6;
            }
            for (int i = 5; i < 10; i++) {
                ((DotShape[]) shapes)[i] = new DotShape();
                ((DotShape[]) shapes)[i].setPosition(this.position.x, size - strokeWidth);
                ((DotShape[]) shapes)[i].setColor(posX);
                ((DotShape[]) shapes)[i].radius = strokeWidth - (i - 5) * strokeWidth / 6;
            }
        } else {
            float maxSize = Math.min(posY, radius) / 2;

            shapes = new ArcShape[3];
            angles = new float[3];
            for (int i = 0; i < 3; i++) {
                // This local radius hides the inherited radius field read just above. Arc radii
                // are a quarter, a half and three quarters of maxSize; for example, maxSize 100
                // gives 25, 50 and 75.
                float radius = i * maxSize / 4 + maxSize / 4;
                ArcShape[] circles = (ArcShape[]) shapes;
                circles[i] = new ArcShape(3);
                circles[i].setColor(posX);
                circles[i].bounds = new RectF(position.x - radius,
                        position.y - radius, position.x + radius, position.y + radius);
                // Start angles are 0, 45 and 90, with sweeps of 90, 135 and 180.
                circles[i].startAngle = 45 * i;
                circles[i].sweepAngle = 90 + circles[i].startAngle;
                ((Paint) circles[i].paint).setStyle(Paint.Style.STROKE);
                circles[i].setStrokeWidth(maxSize / 10);
            }
        }
    }

    @Override
    public void update() {
        if (variant == 0) {
            for (int i = 0; i < 5; i++) {
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
                animator.setRepeatCount(-1);
                animator.setDuration(1700);
                // Delays of 0 to 400 ms make each dot trail the one before it.
                animator.setStartDelay(i * 100);
                animator.addUpdateListener(new SpinnerUpdateListener(this, i, 1));
                animator.start();
            }
        } else if (variant == 1) {
            for (int i = 0; i < 10; i++) {
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
                animator.setRepeatCount(-1);
                animator.setDuration(1700);
                // Dots i and i + 5 share a delay, so the two groups move in step.
                animator.setStartDelay(((i < 5) ? i : i - 5) * 100);
                animator.addUpdateListener(new SpinnerUpdateListener(this, i, 5));
                animator.start();
            }
        } else {
            for (int i = 2; i >= 0; i--) {
                float angleX = ((ArcShape[]) shapes)[i].startAngle;
                // Even indices turn backwards. For example, arc 0 runs from 0 to -360, arc 1 from
                // 45 to 405, and arc 2 from 90 to -270.
                float angleY = angleX + 360.0F * ((i % 2 == 0) ? -1 : 1);
                ValueAnimator angle = ValueAnimator.ofFloat(angleX, angleY);
                angle.setRepeatCount(-1);
                // Durations are 500, 1000 and 1500 ms, so the outer arcs turn more slowly.
                angle.setDuration((i + 1) * 500);
                angle.addUpdateListener(new SpinnerUpdateListener(this, i, 6));
                angle.start();
            }
        }
    }
}
