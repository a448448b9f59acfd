package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_clear as ClearBindingInflater builds it: the cache size and clear
 * button, the auto-clear check box, the data list, the toolbar (read as a ToolbarBinding) and the
 * banner containers.
 */
public final class ClearBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View btnClearCache;
    public final CheckBox switchAutoClear;
    public final AdLayoutBinding includeAds;
    public final ToolbarBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final TextView tvCacheSize;

    public ClearBinding(ConstraintLayout rootView, TextView buttonClearCache, CheckBox checkboxAutoClearCache, IncludeAdLayoutBinding adLayout,
                        IncludeAppBarBinding appBar, RecyclerView recyclerView, TextView textCacheSize) {
        this.rootView = rootView;
        this.btnClearCache = buttonClearCache;
        this.switchAutoClear = checkboxAutoClearCache;
        this.includeAds = AdLayoutBinding.bind(adLayout.getRoot());
        this.includeToolbar = ToolbarBinding.bind(appBar.getRoot());
        this.recyclerView = recyclerView;
        this.tvCacheSize = textCacheSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
