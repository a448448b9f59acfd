/*
 * Wraps an inflated about-screen layout so callers reach its views through typed fields instead of
 * repeated id lookups. inflate builds the view tree with no parent and hands it to bind, which
 * resolves each child by id and wraps the app bar include in a ButtonsBinding; AboutBindingFactory
 * exposes inflate as a function.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/** View binding of activity_about: app bar, contact links, version and the settings list. */
public final class AboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ButtonsBinding header;
    /**
     * The six contact buttons are kept as plain View, so callers can attach click listeners but
     * get no widget-specific API.
     */
    public final View instaButton, websiteButton, skypeButton, telegramButton, phoneButton, youtubeButton;
    public final TextView versionTextview;
    public final RecyclerView settingList;

    public AboutBinding(LinearLayout rootView, ButtonsBinding header, View instaButton, View websiteButton, View skypeButton,
                        View telegramButton, View phoneButton, View youtubeButton, TextView versionTextview, RecyclerView settingList) {
        this.rootView = rootView;
        this.header = header;
        this.instaButton = instaButton;
        this.websiteButton = websiteButton;
        this.skypeButton = skypeButton;
        this.telegramButton = telegramButton;
        this.phoneButton = phoneButton;
        this.youtubeButton = youtubeButton;
        this.versionTextview = versionTextview;
        this.settingList = settingList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree is attached nowhere; the caller must
        // set getRoot as content or add it to a container.
        return bind(inflater.inflate(R.layout.activity_about, null, false));
    }

    public static AboutBinding bind(View v) {
        // The cast requires the layout's root element to be a LinearLayout, otherwise a
        // ClassCastException is thrown here.
        return new AboutBinding((LinearLayout) v, ButtonsBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                BindingLookup.req(v, R.id.instaButton), BindingLookup.req(v, R.id.websiteButton), BindingLookup.req(v, R.id.skypeButton),
                BindingLookup.req(v, R.id.telegramButton), BindingLookup.req(v, R.id.phoneButton), BindingLookup.req(v, R.id.youtubeButton),
                BindingLookup.req(v, R.id.versionTextview), BindingLookup.req(v, R.id.settingList));
    }
}
