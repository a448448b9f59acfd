/*
 * Abstract base holding a position, a radius and the owning MKLoader; subclasses define how they
 * draw, reset and update.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.tuyenmonkey.mkloader.MKLoader;

public abstract class LoaderAnimator {
    public int posX;
    public int posY;
    public PointF position;
    public int radius;
    public MKLoader loader;

    public abstract void draw(Canvas canvas);

    public abstract void reset();

    public abstract void update();
}
