package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's search key in the stream screen's search field runs the final search. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final StreamFragment fragment;

    public SearchEditorActionListener(StreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        if (actionId != 3 || this.fragment.binding == null) {
            return false;
        }
        ((StreamFragmentBinding) this.fragment.binding).searchBar.ivFinalSearch.performClick();
        return true;
    }
}
