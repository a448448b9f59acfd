package unnamed;

import android.view.View;

/**
 * Keeps the focused part of the series detail screen in view on a TV remote: the season button (0) scrolls the
 * screen to its top, the episodes header (1) scrolls to the episodes.
 */
public final class SeriesFocusListener implements View.OnFocusChangeListener {
    public final ActivityDetailBinding binding;
    public final int kind;

    public SeriesFocusListener(ActivityDetailBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        int y = kind == 0 ? 0 : binding.episodesContainer.getTop();
        binding.rootView.smoothScrollTo(0, y);
    }
}
