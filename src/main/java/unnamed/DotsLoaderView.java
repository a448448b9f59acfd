/*
 * Draws five loading dots in a row and animates each one with its own endlessly repeating
 * animator, with the starts staggered. initialize must run before render or startAnimations,
 * because it creates the dots and their spacing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

public final class DotsLoaderView extends LoaderAnimator {
    public int dotOffsets[];
    public Dot[] dots;
    public float dotSpacing;

    @Override
    public final void render(Canvas canvas) {
        for (int i = 0; i < 5; i++) {
            canvas.save();
            // Shifts each dot sideways by twice the spacing times its dotOffsets entry, so
            // dotOffsets must hold at least five values.
            canvas.translate(dotSpacing * 2f * dotOffsets[i], 0);
            dots[i].draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public final void initialize() {
        dots = new Dot[5];
        // Spacing is 9% of posY, e.g. a posY of 100 gives 10 - 1 = 9.
        dotSpacing = posY / 10f - posY / 100f;
        for (int i = 0; i < 5; i++) {
            dots[i] = new Dot();
            dots[i].setup(posX);
            dots[i].spacing = dotSpacing;
            dots[i].setPosition(position.x, position.y);
        }
    }

    @Override
    public final void startAnimations() {
        for (int i = 0; i < 5; i++) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(position.y, radius / 4f, (radius * 3) / 4f, position.y);
            valueAnimator.setDuration(1000L);
            // Each dot starts 120 ms after the one before it, so the fifth dot begins 480 ms after
            // the first.
            valueAnimator.setStartDelay(i * 120);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new IndexedUpdateListener(this, i, 7));
            valueAnimator.start();
        }
    }
}
