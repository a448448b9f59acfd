package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aldator.ultraxcplayer.models.CategoryModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Actions of the stream screen, by kind. Clicks: 0 search icon (opens the search field, or closes
 * it and shows the category again), 1 final search (searches the shown category for the typed
 * text). View model results: 2 categories (the category list is filled and the wanted category,
 * else the first, is opened), 3 and 6 a category's streams or a search's result (the grid shows
 * streamList), 4 loading, 5 load error (empty state shown).
 */
public final class StreamFragmentAction implements Function1<Object, Object> {
    public final StreamFragment fragment;
    public final int kind;

    public StreamFragmentAction(StreamFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        StreamFragment f = this.fragment;
        if (f.binding == null) {
            return Unit.INSTANCE;
        }
        StreamFragmentBinding binding = (StreamFragmentBinding) f.binding;
        SearchBinding searchBar = binding.searchBar;
        switch (this.kind) {
            case 0: {
                // Searching hides the app bar for the search field; leaving shows it again.
                boolean open = searchBar.rlSearchAppbar.getVisibility() == View.VISIBLE;
                ViewUtils.setVisible(searchBar.rlSearchAppbar, !open);
                EditText field = searchBar.etSearchText;
                if (open) {
                    field.setText("");
                    field.setVisibility(View.VISIBLE);
                    field.requestFocus();
                } else {
                    hideKeyboard(field);
                    f.requestCategoryStreams("");
                }
                break;
            }
            case 1: {
                EditText field = searchBar.etSearchText;
                hideKeyboard(field);
                f.requestCategoryStreams(field.getText().toString().trim());
                break;
            }
            case 2: {
                ArrayList<CategoryModel> categories = (ArrayList<CategoryModel>) value;
                f.streams = categories;
                if (categories == null || categories.isEmpty()) {
                    f.setContentVisible(false);
                    ViewUtils.setVisible((LinearLayout) binding.emptyState.llNoData, true);
                    break;
                }
                CategoryModel wanted = f.category;
                if (wanted == null) {
                    wanted = categories.get(0);
                }
                f.category = wanted;
                f.scrollToSelectedCategory();
                f.setCategory(wanted);
                break;
            }
            case 3:
            case 6:
                f.refreshList();
                break;
            case 4:
                ViewUtils.setVisible((LinearLayout) binding.loadingState.llLoading, Boolean.TRUE.equals(value));
                break;
            default:
                ViewUtils.setVisible((LinearLayout) binding.loadingState.llLoading, false);
                ViewUtils.setVisible((LinearLayout) binding.emptyState.llNoData, true);
                break;
        }
        return Unit.INSTANCE;
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
