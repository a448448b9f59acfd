/*
 * Draws a gradient strip of the shadow renderer's three colours along the line between the start
 * point and (endX, endY), built flat along the x-axis and then rotated and moved into place.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** A {@link ai0} which renders a linear gradient shadow. */
public final class ShadowLinearGradient extends ai0 {
  public final Yh0 start;
  public final float endX;
  public final float endY;

  public ShadowLinearGradient(Yh0 start, float endX, float endY) {
    this.start = start;
    this.endX = endX;
    this.endY = endY;
  }

  @Override
  public final void a(Matrix matrix, Qh0 shadowRenderer, int shadowElevation, Canvas canvas) {
    float adjacent = start.c - endY;
    float opposite = start.b - endX;
    // The strip length is the distance between the two points; differences of 3 and 4 give 5.
    float distance = (float) Math.hypot(adjacent, opposite);

    RectF rect = new RectF(0.0F, 0.0F, distance, 0.0F);

    Matrix shadowMatrix = this.a;
    shadowMatrix.set(matrix);
    shadowMatrix.preTranslate(endX, endY);
    // Pre-operations apply to the rect first: it is rotated by getAngle, then translated to (endX,
    // endY), then transformed by the incoming matrix.
    shadowMatrix.preRotate(getAngle());

    rect.bottom += (float) shadowElevation;
    // The zero-height rect grows by shadowElevation and then shifts up by the same amount, so
    // elevation 8 gives top -8 and bottom 0.
    rect.offset(0.0F, -shadowElevation);
    int[] colors = Qh0.i;
    colors[0] = shadowRenderer.f;
    colors[1] = shadowRenderer.e;
    colors[2] = shadowRenderer.d;
    Paint paint = shadowRenderer.c;
    float left = rect.left;
    float top = rect.top;
    float bottom = rect.bottom;
    float[] positions = Qh0.j;
    Shader.TileMode mode = Shader.TileMode.CLAMP;
    paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, mode));
    canvas.save();
    canvas.concat(shadowMatrix);
    canvas.drawRect(rect, paint);
    canvas.restore();
  }

  public final float getAngle() {
    float adjacent = start.c - endY;
    float opposite = start.b - endX;
    // Takes the atan of the ratio of the differences, in degrees, within -90 to 90; differences of
    // 3 and 4 give about 36.87.
    return (float) Math.toDegrees(Math.atan(adjacent / opposite));
  }
}
