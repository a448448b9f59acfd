/*
 * Mutable animation state tied to a leanback PagingIndicator: scale, alpha, radius, spread,
 * position, offsets and an ARGB colour. reset reloads the base values from the indicator, zeroes
 * both offsets and alpha, and recomputes color. After any other alpha change, updateColor must run
 * again to refresh color.
 */
package unnamed;

import android.graphics.Color;

import androidx.leanback.widget.PagingIndicator;

public final class PagingIndicatorAnimator {
    public final PagingIndicator pagingIndicator;
    public float scale;
    public float alpha;
    public float dotRadius;
    public float spread;
    public float direction;
    public float positionX;
    public float offset;
    public int color;
    public float startOffset;

    public PagingIndicatorAnimator(PagingIndicator indicator) {
        this.pagingIndicator = indicator;
        this.scale = 1.0f;
        // direction is 1 or -1 depending on the indicator's i flag.
        this.direction = !indicator.i ? -1.0f : 1.0f;
    }

    public final void updateColor() {
        // Alpha in 0..1 is scaled to 0..255 with rounding, so 0.5 becomes 128, and the RGB
        // channels come from the indicator's z colour.
        this.color = Color.argb(Math.round(this.alpha * 255.0f), Color.red(this.pagingIndicator.z), Color.green(this.pagingIndicator.z), Color.blue(this.pagingIndicator.z));
    }

    public final void reset() {
        this.offset = 0.0f;
        this.startOffset = 0.0f;
        this.positionX = this.pagingIndicator.l;
        this.dotRadius = this.pagingIndicator.m;
        this.spread = this.dotRadius * this.pagingIndicator.F;
        this.alpha = 0.0f;
        updateColor();
    }

}
