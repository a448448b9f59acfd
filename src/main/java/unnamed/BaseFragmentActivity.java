package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

import kotlin.jvm.functions.Function1;

/**
 * Base of a screen that only hosts a fragment: its layout is activity_fragment_container, one
 * FrameLayout (fragmentContainer) the screen adds its fragment to in initViews.
 */
public abstract class BaseFragmentActivity extends BaseBindingActivity<ViewBinding> {
    private static final Function1<LayoutInflater, ViewBinding> CONTAINER_LAYOUT = inflater -> {
        View root = inflater.inflate(R.layout.activity_fragment_container, null, false);
        return () -> root;
    };

    public BaseFragmentActivity() {
        super(CONTAINER_LAYOUT);
    }
}
