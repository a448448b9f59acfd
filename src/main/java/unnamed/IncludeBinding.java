package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.R;

/**
 * Binding of the three includes of the account screen: the ad layout (kind 0), the app bar
 * (kind 1) and the button row (kind 2). Each bind form checks the views of its layout.
 */
public final class IncludeBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final int kind;

    public IncludeBinding(View rootView, int kind) {
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeBinding bindAdLayout(View view) {
        IncludeAdLayoutBinding.bind(view);
        return new IncludeBinding(view, 0);
    }

    public static IncludeBinding bindAppBar(View view) {
        IncludeAppBarBinding.bind(view);
        return new IncludeBinding(view, 1);
    }

    public static IncludeBinding bindButton(View view) {
        return new IncludeBinding(view, 2);
    }
}
