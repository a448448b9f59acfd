package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the stream screen's bar, by kind: 0 back, 1 menu (opens/closes the category list),
 * 2 live view type (cycles liveItemType 1 EPG list, 2 grid, 3 list), 3 overlay (closes an open
 * category list), 4 refresh (reloads the shown category from the database), 5 category
 * selector (opens the list at the current category), 6 sort (dialog; the list reloads in the
 * picked order).
 */
public final class StreamFragmentClickListener implements View.OnClickListener {
    public final StreamFragment fragment;
    public final int kind;

    public StreamFragmentClickListener(StreamFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StreamFragment f = this.fragment;
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = f.getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            case 1:
                showCategoryList(!f.smallView);
                return;
            case 2: {
                SharedPreferences prefs = AppPreferences.prefs;
                int current = prefs != null ? prefs.getInt("liveItemType", 3) : 3;
                int next = current >= 3 || current < 1 ? 1 : current + 1;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putInt("liveItemType", next);
                    editor.apply();
                }
                f.setupLiveViewToggle();
                f.setupLayoutManager();
                f.refreshList();
                return;
            }
            case 3:
                if (f.smallView) {
                    showCategoryList(false);
                }
                return;
            case 4:
                f.requestCategoryStreams("");
                return;
            case 5:
                showCategoryList(true);
                f.scrollToSelectedCategory();
                return;
            default:
                CommonUtils.showSortDialog(f.requireContext(), f.type, (Function0<Unit>) () -> {
                    f.requestCategoryStreams("");
                    return Unit.INSTANCE;
                });
        }
    }

    /** Opens or closes the category list beside the streams; the choice is kept for next time. */
    private void showCategoryList(boolean open) {
        StreamFragment f = this.fragment;
        f.smallView = open;
        AppPreferences.putBoolean("isStreamSmallView", open);
        f.updateViewToggle();
        f.setupLayoutManager();
    }
}
