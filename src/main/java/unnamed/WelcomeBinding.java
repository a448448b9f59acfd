/*
 * View binding for activity_welcome. inflate inflates the layout and hands it to bind. bind looks
 * up each child by id, collecting the required ones through RequiredViews.get and the optional
 * ones through a plain findViewById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_welcome: the four welcome buttons, an optional extra button and install
 * source text (absent in some variants), and the banner container.
 */
public final class WelcomeBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TextView installSourceText;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button optionalButton;
    public final RelativeLayout adContainer;

    public WelcomeBinding(LinearLayout rootView, TextView installSourceText, Button firstButton, Button secondButton,
                          Button thirdButton, Button fourthButton, Button optionalButton, RelativeLayout adContainer) {
        this.rootView = rootView;
        this.installSourceText = installSourceText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.optionalButton = optionalButton;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached and is given no
        // parent layout params; the caller adds it, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false));
    }

    public static WelcomeBinding bind(View v) {
        // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
        // thrown. installSourceText and optionalButton come from a plain findViewById, so they are
        // null in variants without those ids, and callers must check them. The other views go
        // through RequiredViews.get.
        return new WelcomeBinding((LinearLayout) v,
                v.findViewById(R.id.tvInstallSource),
                RequiredViews.get(v, R.id.buttonFirst),
                RequiredViews.get(v, R.id.buttonSecond),
                RequiredViews.get(v, R.id.buttonThird),
                RequiredViews.get(v, R.id.buttonFourth),
                v.findViewById(R.id.buttonOptional),
                RequiredViews.get(v, R.id.rlAds));
    }
}
