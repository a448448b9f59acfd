package unnamed;

import android.widget.EditText;

/**
 * Holds a search input whose clear button empties it and then reports the cleared search.
 */
public interface SearchFieldHolder {

    EditText getSearchInput();

    void onSearchCleared();
}
