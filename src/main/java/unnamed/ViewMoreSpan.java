/*
 * Link span that, when tapped, swaps the holder's shortened EPG description for the full text it
 * was built with, and keeps the link's colour while dropping its underline.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "view more" link after a shortened EPG description: a tap shows the full description.
 */
public final class ViewMoreSpan extends ClickableSpan {
    public final String fullText;
    public final CategoryAdapter adapter;
    public final EpgViewHolder holder;
    public final SpannableString shortText;

    public ViewMoreSpan(String fullText, CategoryAdapter adapter, EpgViewHolder holder, SpannableString shortText) {
        this.fullText = fullText;
        this.adapter = adapter;
        this.holder = holder;
        this.shortText = shortText;
    }

    @Override
    public void onClick(View widget) {
        // Replaces the whole text, link included, so the span can be tapped only once per bind.
        holder.descriptionView.setText(fullText);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The superclass applies the link colour; only the underline is turned off afterwards.
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
