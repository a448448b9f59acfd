package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.aldator.ultraxcplayer.activities.CategoryActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity;
import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity;

/**
 * Live search of the list screens; the screen and kind pick what a text change does:
 * 0 CategoryActivity: filters its category fragment; 0 MediaListFragment: shows the clear button
 * while there is text; 1 MediaListFragment: filters its items once typing pauses (SEARCH_DELAY_MS,
 * a pending search is replaced by the newer text); 1 DetailActivity and 3 RecordingActivity:
 * filter their file list; 4 StreamFragment: filters the category list.
 */
public final class SearchTextWatcher implements TextWatcher {
    /** Pause after the last keystroke before a MediaListFragment search runs. */
    public static final long SEARCH_DELAY_MS = 300;
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : "";
        switch (this.kind) {
            case 0:
                if (this.owner instanceof CategoryActivity) {
                    MediaListFragment fragment = ((CategoryActivity) this.owner).categoryFragment;
                    if (fragment != null) {
                        fragment.filterItems(text);
                    }
                } else {
                    MediaListFragment fragment = (MediaListFragment) this.owner;
                    if (fragment.binding != null) {
                        ViewUtils.setVisible(((FragmentCatBinding) fragment.binding).clearButton, text.length() != 0);
                    }
                }
                return;
            case 1:
                if (this.owner instanceof DetailActivity) {
                    ContentAdapter adapter = ((DetailActivity) this.owner).adapter;
                    if (adapter != null) {
                        adapter.getFilter().filter(text);
                    }
                } else {
                    MediaListFragment fragment = (MediaListFragment) this.owner;
                    if (fragment.handler == null) {
                        fragment.handler = new Handler(Looper.getMainLooper());
                    }
                    if (fragment.helper != null) {
                        fragment.handler.removeCallbacks(fragment.helper);
                    }
                    fragment.helper = new ErrorRunnable(15, fragment, text);
                    fragment.handler.postDelayed(fragment.helper, SEARCH_DELAY_MS);
                }
                return;
            case 3: {
                ContentAdapter adapter = ((RecordingActivity) this.owner).adapter;
                if (adapter != null) {
                    adapter.getFilter().filter(text);
                }
                return;
            }
            default: {
                CategoryListAdapter adapter = ((StreamFragment) this.owner).streamAdapter;
                if (adapter != null) {
                    adapter.getFilter().filter(text);
                }
            }
        }
    }
}
