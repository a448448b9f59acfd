/*
 * Inflates or binds activity_epg_setting and holds each of its views for the EPG settings screen.
 * bind looks up every view through BindingLookup.req, so each id is expected to be present. The
 * toolbar and ad includes are wrapped in their own nested bindings. Layout ids are renamed:
 * radioInternal and radioExternal become rbInternal and rbExternal, tvEpgUrlTitle becomes
 * epgUrlSectionTitle, and llEpgUrl becomes epgUrlSection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_epg_setting: time shift spinner, internal/external EPG source, the hide
 * switches, the EPG URL section (its field exposed under both names its callers use), toolbar and
 * banner containers.
 */
public final class EpgSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding includeToolbar;
    public final Spinner spinnerTimeShift;
    public final RadioGroup rgEpgSource;
    public final RadioButton rbInternal, rbExternal;
    public final SwitchCompat switchHideEpg, switchHideEpgProgress;
    /**
     * The URL title and the URL section are held as separate views, so each can be changed on its
     * own.
     */
    public final View epgUrlSectionTitle, epgUrlSection, btnEpgUrl;
    public final EditText etEpgUrl, etUrl;
    public final AdLayoutBinding includeAds;

    public EpgSettingBinding(LinearLayout rootView, ToolbarBinding includeToolbar, Spinner spinnerTimeShift, RadioGroup rgEpgSource,
                             RadioButton rbInternal, RadioButton rbExternal, SwitchCompat switchHideEpg, SwitchCompat switchHideEpgProgress,
                             View epgUrlSectionTitle, View epgUrlSection, EditText etEpgUrl, View btnEpgUrl, AdLayoutBinding includeAds) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.spinnerTimeShift = spinnerTimeShift;
        this.rgEpgSource = rgEpgSource;
        this.rbInternal = rbInternal;
        this.rbExternal = rbExternal;
        this.switchHideEpg = switchHideEpg;
        this.switchHideEpgProgress = switchHideEpgProgress;
        this.epgUrlSectionTitle = epgUrlSectionTitle;
        this.epgUrlSection = epgUrlSection;
        // One EditText is stored under both etEpgUrl and etUrl, so text set through either name
        // shows in the same field.
        this.etEpgUrl = etUrl = etEpgUrl;
        this.btnEpgUrl = btnEpgUrl;
        this.includeAds = includeAds;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EpgSettingBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and not attached; the screen that uses the binding
        // attaches it.
        return bind(inflater.inflate(R.layout.activity_epg_setting, null, false));
    }

    public static EpgSettingBinding bind(View v) {
        // The includeAppBar and includeAdLayout views are looked up first and then bound as
        // ToolbarBinding and AdLayoutBinding. The root must be a LinearLayout for the cast to
        // succeed.
        return new EpgSettingBinding((LinearLayout) v, ToolbarBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                BindingLookup.req(v, R.id.spinnerTimeShift), BindingLookup.req(v, R.id.rgEpgSource), BindingLookup.req(v, R.id.radioInternal),
                BindingLookup.req(v, R.id.radioExternal), BindingLookup.req(v, R.id.switchHideEpg), BindingLookup.req(v, R.id.switchHideEpgProgress),
                BindingLookup.req(v, R.id.tvEpgUrlTitle), BindingLookup.req(v, R.id.llEpgUrl), BindingLookup.req(v, R.id.etEpgUrl),
                BindingLookup.req(v, R.id.btnEpgUrl), AdLayoutBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)));
    }
}
