/*
 * Applies an asynchronously loaded typeface to a TextView held by weak reference, so the view may
 * be collected while the font loads. On API 28 and above, a weight other than -1 is applied to the
 * typeface. The typeface is stored on the holder and applied only while holder.asyncFontPending is
 * set. A failed load is ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends ListenerTarget {
    public final WeakReference textViewRef;

    public final TextFontHelper holder;

    public final int fontWeight, fontStyle;

    public FontLoadCallback( TextFontHelper holder, int fontWeight, int fontStyle, WeakReference textViewRef) {
        this.holder = holder;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.textViewRef = textViewRef;
    }

    @Override
    public void onFontRetrieved( Typeface typeface) {

        int finalStyle = fontStyle;
        int finalWeight = fontWeight;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (finalWeight != -1) {
                // Italic comes from the 2 bit of fontStyle; for example, fontStyle 3 has that bit
                // set, so the weighted typeface is italic.
                typeface = TypefaceCompatApi28.create(typeface, finalWeight, (finalStyle & 2) != 0);
            }
        }

        if (holder.asyncFontPending) {
            holder.fontTypeface = typeface;
            TextView textView = (TextView) textViewRef.get();
            if (textView != null) {
                // For an attached view, setTypeface is posted to the view's message queue rather
                // than called directly.
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceRunnable(textView, typeface, holder.style, 0));
                } else {
                    textView.setTypeface(typeface, holder.style);
                }
            }
        }
    }

    @Override
    public void onFontRetrievalFailed( int reason) {
    }
}
