package unnamed;

import android.view.View;

/**
 * A click that only needs the recordings screen's list bar. Kind 1 closes the search: the title
 * comes back in place of the search field, whose text is emptied (its watcher then gives the whole
 * list back).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final RecordingLayoutBinding binding;
    public final int kind;

    public BindingClickListener(RecordingLayoutBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            this.binding.titleLayout.setVisibility(View.VISIBLE);
            this.binding.categoriesLayout.setVisibility(View.GONE);
            this.binding.searchInput.setText("");
        }
    }
}
