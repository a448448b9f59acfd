package unnamed;

import android.view.View;
import androidx.recyclerview.widget.DiffUtil;
import java.util.ArrayList;

/**
 * Holder of the cached movie-category list and the local file lists, merged with the list diff
 * base (subclasses compare items) and the view focus helpers of the player screens.
 */
public abstract class MovieCache extends DiffUtil.ItemCallback<Object> {
    /** Movie categories as last loaded by CategoryListLoader; null forces a reload. */
    public static ArrayList movieList;
    public static ArrayList items;
    public static ArrayList cache;
    public static Object cachedValue;
    /** Local video and audio files as last scanned. */
    public static ArrayList videoFiles;
    public static ArrayList audioFiles;
    public static ArrayList cachedFiles;

    public static void setScaleX(View view, float scale) {
        view.setScaleX(scale);
    }

    public static void setScaleY(View view, float scale) {
        view.setScaleY(scale);
    }

    public static void setFocused(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Changes between the callback's old and new lists, moves included. */
    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}
