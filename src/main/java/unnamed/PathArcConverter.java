/*
 * Holds one path command letter with its float parameters; the copy constructor takes the letter
 * and passes the parameters through LogHelper.copyOf at the same length. appendArcAsCubics turns
 * an elliptical arc given by its end points into a center and angles. It maps both points into a
 * space where the ellipse is a unit circle, finds the center there, and measures the start angle
 * and sweep. It then maps the center back and emits the arc as a run of cubic curves. Radii too
 * small to reach both points are enlarged through a recursive call.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

/**
 * A path command with its parameters, plus a helper that renders arc commands
 * into a path as cubic curves.
 */
public final class PathArcConverter {
    public char command;
    public final float[] params;

    public PathArcConverter(PathArcConverter other) {
        command = other.command;
        params = LogHelper.copyOf(other.params, other.params.length);
    }

    public PathArcConverter(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    private static final double M_PI = Math.PI;
    private static final double M_2PI = Math.PI * 2.0;

    /**
     * theta is the ellipse's rotation in degrees; largeArc and sweepArc pick one of the four
     * possible arcs. The path's current point should already be startX, startY: each cubicTo
     * starts from it, while the control points are computed from startX, startY.
     */
    public static void appendArcAsCubics(Path path, float startX, float startY, float endX, float endY,
                                         float rawRx, float rawRy, float theta, boolean largeArc, boolean sweepArc) {
        double radTheta = Math.toRadians(theta);
        double cosTheta = Math.cos(radTheta);
        double sinTheta = Math.sin(radTheta);
        double currentX = startX;
        double currentY = startY;
        double rx = rawRx;
        // Start and end points in the ellipse's unit-circle space
        double x1 = (currentY * sinTheta + currentX * cosTheta) / rx;
        double ry = rawRy;
        // Rotating by -theta and dividing by each radius maps the ellipse onto a unit circle.
        double y1 = (currentY * cosTheta + -startX * sinTheta) / ry;
        double endYD = endY;
        double x2 = (endYD * sinTheta + endX * cosTheta) / rx;
        double y2 = (endYD * cosTheta + -endX * sinTheta) / ry;

        double x_diff = x1 - x2;
        double y_diff = y1 - y2;
        double centerX = (x1 + x2) / 2.0;
        double centerY = (y1 + y2) / 2.0;
        // test is the squared distance between the mapped points; zero means both ends coincide
        // and nothing is drawn.
        double test = y_diff * y_diff + x_diff * x_diff;
        if (test == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // sqrt(1/d² - 1/4) times the chord gives a length of sqrt(1 - d²/4), the distance from the
        // chord midpoint to a unit circle's center. For example, d = 1 gives 0.75, so the center
        // lies sqrt(0.75) ≈ 0.866 from the midpoint. A negative value means d > 2.
        double inverseTest = 1.0 / test - 0.25;
        if (inverseTest < 0.0) {
            Log.w("PathParser", "Points are too far apart " + test);
            // Scale the radii up so the end points fit on the ellipse
            float ratio = (float) (Math.sqrt(test) / 1.99999);
            appendArcAsCubics(path, startX, startY, endX, endY, rawRx * ratio, ratio * rawRy, theta, largeArc,
                    sweepArc);
            return;
        }
        double root = Math.sqrt(inverseTest);
        double centerTerm1 = root * x_diff;
        double centerTerm2 = root * y_diff;
        double center1x;
        double center1y;
        // (-y_diff, x_diff) is perpendicular to the chord, and the center lies along it on one
        // side or the other. Equal flags take one side and differing flags the other.
        if (largeArc == sweepArc) {
            center1x = centerX - centerTerm2;
            center1y = centerY + centerTerm1;
        } else {
            center1x = centerX + centerTerm2;
            center1y = centerY - centerTerm1;
        }

        double theta1 = Math.atan2(y1 - center1y, x1 - center1x);
        double deltaTheta = Math.atan2(y2 - center1y, x2 - center1x) - theta1;
        // The sweep is forced to run the way sweepArc says. For example, -π/2 with sweepArc true
        // becomes 3π/2.
        if (sweepArc != deltaTheta >= 0.0) {
            if (deltaTheta > 0.0) {
                deltaTheta -= M_2PI;
            } else {
                deltaTheta += M_2PI;
            }
        }

        // Scaling by the radii and rotating by theta takes the center back into path coordinates.
        double t1X = center1x * rx;
        double t1Y = center1y * ry;
        double cx = t1X * cosTheta - t1Y * sinTheta;
        double cy = t1Y * cosTheta + t1X * sinTheta;
        // Convert into cubic bezier segments <= 90deg
        int segments = (int) Math.ceil(Math.abs(deltaTheta * 4.0 / M_PI));
        double cosRot = Math.cos(radTheta);
        double sinRot = Math.sin(radTheta);
        double cosStart = Math.cos(theta1);
        double sinStart = Math.sin(theta1);
        double negRx = -rx;
        double negRxCos = negRx * cosRot;
        double rySin = ry * sinRot;
        // p1 is the ellipse's tangent, the derivative of the point with respect to the angle, at
        // the segment start.
        double p1x = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRx * sinRot;
        double ryCos = ry * cosRot;
        // Each segment spans at most π/4. For example, a sweep of 3π/4 gives 3 segments of π/4,
        // and a zero sweep gives no segments and appends nothing.
        double incr = deltaTheta / segments;
        double p1y = cosStart * ryCos + sinStart * negRxSin;
        int i = 0;
        while (i < segments) {
            double newTheta = theta1 + incr;
            double sinNew = Math.sin(newTheta);
            double cosNew = Math.cos(newTheta);
            double nextX = rx * cosRot * cosNew + cx - rySin * sinNew;
            double nextY = ryCos * sinNew + (rx * sinRot * cosNew + cy);
            double p2x = negRxCos * sinNew - rySin * cosNew;
            double p2y = cosNew * ryCos + sinNew * negRxSin;
            double delta = newTheta - theta1;
            double tanHalf = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha scales the end tangents into control-point offsets for a cubic that
            // approximates an arc of delta. For example, delta π/4 gives (sqrt(4 + 3·0.1716) -
            // 1)·0.7071/3 ≈ 0.265.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f); // Draw a point
            path.cubicTo((float) (p1x * alpha + currentX), (float) (p1y * alpha + currentY),
                    (float) (nextX - alpha * p2x), (float) (nextY - alpha * p2y),
                    (float) nextX, (float) nextY);
            i++;
            // Each segment's end point and tangent become the start of the next, so the curves
            // join smoothly.
            currentY = nextY;
            theta1 = newTheta;
            p1y = p2y;
            currentX = nextX;
            p1x = p2x;
        }
    }

}
