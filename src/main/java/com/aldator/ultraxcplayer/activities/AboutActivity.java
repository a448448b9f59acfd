/*
 * Builds the About screen. setupViews shows or hides each contact button according to whether its
 * link in the shared ResultUtils.prefs is non-blank, and gives every button its own
 * AboutClickListener. configAllItems sets the version label and fills a vertical RecyclerView with
 * Share, Help and, when a group link is available, a join-group entry, handing this activity to
 * the ItemAdapter. onNavigationItemClick turns a chosen DrawerItemIDs value into an Intent or a
 * browser launch, reading links from the same preferences. Each preference read handles a null
 * prefs object by falling back to a default.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.DrawerItemIDs;
import com.aldator.ultraxcplayer.models.DrawerModel;
import com.aldator.ultraxcplayer.subs.SubActivity;

import java.util.ArrayList;

import unnamed.AboutBinding;
import unnamed.AboutBindingFactory;
import unnamed.AboutClickListener;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.BrowserLauncher;
import unnamed.ItemAdapter;
import unnamed.ResultUtils;
import kotlin.text.StringsKt;
import unnamed.StringConcat;

public final class AboutActivity extends BaseActivity {
    public static final int stableFlags;
    public static final int DEFAULT_VALUE = 0;

    static {
        stableFlags = 0;
    }

    /**
     * Hands AboutBindingFactory.INSTANCE to BaseActivity; getBinding() then returns that binding
     * as a general type, which is why each method below casts it to AboutBinding.
     */
    public AboutActivity() {
        super(AboutBindingFactory.INSTANCE);
    }

    @Override
    public final void setupViews() {
        // Each listener is built with a different integer, 0 for the header back button and 1 to 6
        // for the contact buttons below in order, and that integer is what tells them apart.
        AboutBinding binding = (AboutBinding) getBinding();
        ((ImageView) binding.header.backButton).setOnClickListener(new AboutClickListener(this, 0));
        // ResultUtils.prefs is a shared static reference that may be null, which is why every read
        // in this method checks it before calling getString.
        SharedPreferences instaPrefs = ResultUtils.prefs;
        String youtubeLink = "";
        String instaLink;
        // A missing prefs object and a null stored string both become the empty string, so the
        // insta button is hidden instead of the code failing.
        if (instaPrefs == null || (instaLink = instaPrefs.getString("insta", "")) == null) {
            instaLink = "";
        }
        boolean instaFlag = !StringsKt.isBlank(instaLink);
        View instaButton = binding.instaButton;
        // Visibility is decided only here, so later changes to the stored link show up only when
        // setupViews runs again.
        CommonUtils.setVisible(instaButton, instaFlag);
        instaButton.setOnClickListener(new AboutClickListener(this, 1));
        SharedPreferences websitePrefs = ResultUtils.prefs;
        String websiteLink;
        // Website uses the same empty default as insta, so an absent "website" key hides its
        // button.
        if (websitePrefs == null || (websiteLink = websitePrefs.getString("website", "")) == null) {
            websiteLink = "";
        }
        boolean websiteFlag = !StringsKt.isBlank(websiteLink);
        View websiteButton = binding.websiteButton;
        CommonUtils.setVisible(websiteButton, websiteFlag);
        websiteButton.setOnClickListener(new AboutClickListener(this, 2));
        SharedPreferences skypePrefs = ResultUtils.prefs;
        String defaultSkypeLink = "https://join.skype.com/invite/EXAMPLE_INVITE";
        String skypeLink;
        if (skypePrefs == null || (skypeLink = skypePrefs.getString("skype", "https://join.skype.com/invite/EXAMPLE_INVITE")) == null) {
            skypeLink = "https://join.skype.com/invite/EXAMPLE_INVITE";
        }
        // Unlike insta and website, an empty stored value falls back to the built-in invite link,
        // so the button stays visible. Stored "" has length 0, so the non-blank default is tested
        // and the flag is true; stored "   " has length 3, is blank, and hides the button.
        boolean skypeFlag = !StringsKt.isBlank(skypeLink.length() != 0 ? skypeLink : defaultSkypeLink);
        View skypeButton = binding.skypeButton;
        CommonUtils.setVisible(skypeButton, skypeFlag);
        skypeButton.setOnClickListener(new AboutClickListener(this, 3));
        SharedPreferences telegramPrefs = ResultUtils.prefs;
        String defaultTelegramLink = "https://t.me/example_channel";
        String telegramLink;
        if (telegramPrefs == null || (telegramLink = telegramPrefs.getString("telegram", "https://t.me/example_channel")) == null) {
            telegramLink = "https://t.me/example_channel";
        }
        // Uses the same fallback as the skype check, so only a whitespace-only stored value hides
        // the telegram button.
        boolean telegramFlag = !StringsKt.isBlank(telegramLink.length() != 0 ? telegramLink : defaultTelegramLink);
        View telegramButton = binding.telegramButton;
        CommonUtils.setVisible(telegramButton, telegramFlag);
        telegramButton.setOnClickListener(new AboutClickListener(this, 4));
        SharedPreferences phonePrefs = ResultUtils.prefs;
        String phoneLink;
        if (phonePrefs == null || (phoneLink = phonePrefs.getString("phone", "")) == null) {
            phoneLink = "";
        }
        boolean phoneFlag = !StringsKt.isBlank(phoneLink);
        View phoneButton = binding.phoneButton;
        CommonUtils.setVisible(phoneButton, phoneFlag);
        phoneButton.setOnClickListener(new AboutClickListener(this, 5));
        // youtubeLink was set to "" at the top of the method, so a null prefs object or a null
        // "youtubeLink" value leaves it empty and the button hidden.
        SharedPreferences youtubePrefs = ResultUtils.prefs;
        if (youtubePrefs != null) {
            String storedYoutubeLink = youtubePrefs.getString("youtubeLink", "");
            if (storedYoutubeLink != null) {
                youtubeLink = storedYoutubeLink;
            }
        }
        boolean youtubeFlag = !StringsKt.isBlank(youtubeLink);
        View youtubeButton = binding.youtubeButton;
        CommonUtils.setVisible(youtubeButton, youtubeFlag);
        youtubeButton.setOnClickListener(new AboutClickListener(this, 6));
    }

    @Override
    public final void initObservers() {}

    @Override
    public final void configAllItems() {
        // The label is the localized prefix followed by the fixed "-2.7" suffix; AppUpdateActivity
        // passes the same "2.7" literal to its update runnable, so both must change together.
        String versionText = StringConcat.concat(getString(R.string.version), "-2.7");
        ((AboutBinding) getBinding()).versionTextview.setText(versionText);
        AboutBinding binding = (AboutBinding) getBinding();
        // Orientation 1 is the vertical constant and false means not reversed, so rows appear top
        // to bottom in the order they are added below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView rv = binding.settingList;
        rv.setLayoutManager(linearLayoutManager);
        ArrayList<DrawerModel> arrayList = new ArrayList<>();
        DrawerItemIDs drawerItemID = DrawerItemIDs.Share;
        String shareTitle = getString(R.string.recommended_to_friends);
        arrayList.add(new DrawerModel(R.drawable.ic_share, shareTitle, drawerItemID));
        DrawerItemIDs helpItemID = DrawerItemIDs.Help;
        String helpTitle = getString(R.string.help_support);
        arrayList.add(new DrawerModel(R.drawable.ic_support, helpTitle, helpItemID));
        SharedPreferences receiver$0 = ResultUtils.prefs;
        String defaultTelegramGroupLink = "https://t.me/example_channel";
        String telegramGroupLink;
        // Same empty-to-default rule as in setupViews: because the default is non-empty, the join
        // entry is left out only when the stored "telegramGroup" value is whitespace only.
        if (receiver$0 == null || (telegramGroupLink = receiver$0.getString("telegramGroup", "https://t.me/example_channel")) == null) {
            telegramGroupLink = "https://t.me/example_channel";
        }
        if (!StringsKt.isBlank(telegramGroupLink.length() != 0 ? telegramGroupLink : defaultTelegramGroupLink)) {
            DrawerItemIDs telegramItemID = DrawerItemIDs.JoinTelegram;
            String telegramTitle = getString(R.string.join_telegram_group);
            arrayList.add(new DrawerModel(R.drawable.ic_logout_gray, telegramTitle, telegramItemID));
        }
        // The finished list goes to ItemAdapter with this activity as both the first and the third
        // argument; Share, Help and JoinTelegram are all cases in onNavigationItemClick.
        rv.setAdapter(new ItemAdapter(this, arrayList, this, 7));
    }

    /**
     * Each case either returns after starting its action or breaks after logging a failure; any
     * DrawerItemIDs value without a case reaches default and does nothing.
     */
    public final void onNavigationItemClick(DrawerItemIDs drawerItemID) {
        switch (drawerItemID) {
            case Youtube:
                {
                    SharedPreferences receiver$0 = ResultUtils.prefs;
                    String youtubeLink = "";
                    if (receiver$0 != null) {
                        String storedYoutubeLink = receiver$0.getString("youtubeLink", "");
                        if (storedYoutubeLink != null) {
                            youtubeLink = storedYoutubeLink;
                        }
                    }
                    // The link may still be empty here, and it is passed to
                    // BrowserLauncher.openUrl unchanged.
                    BrowserLauncher.openUrl(this, youtubeLink);
                    return;
                }
            case Share:
                try {
                    // The shared text is the localized message followed by the store listing URL
                    // for this package id.
                    String shareBody = getString(R.string.share_app_message)
                            + " https://play.google.com/store/apps/details?id=com.aldator.ultraxcplayer&hl=en";
                    // ACTION_SEND with text/plain lets any app that accepts shared text handle it;
                    // if none can, startActivity throws, and the catch only prints the stack
                    // trace.
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
                    startActivity(shareIntent);
                    return;
                } catch (Exception receiver$02) {
                    receiver$02.printStackTrace();
                    break;
                }
            case Help:
                BrowserLauncher.sendSupportEmail(this, false);
                return;
            case PurchaseSubs:
                startActivity(new Intent(this, SubActivity.class));
                return;
            case JoinTelegram:
                {
                    SharedPreferences telegramPrefs = ResultUtils.prefs;
                    String defaultTelegramGroupLink = "https://t.me/example_channel";
                    String storedTelegramGroupLink;
                    if (telegramPrefs == null || (storedTelegramGroupLink = telegramPrefs.getString("telegramGroup", "https://t.me/example_channel")) == null) {
                        storedTelegramGroupLink = "https://t.me/example_channel";
                    }
                    // Same empty-to-default rule as in configAllItems, so the string given to
                    // Uri.parse is never empty.
                    String telegramGroupLink = storedTelegramGroupLink.length() != 0 ? storedTelegramGroupLink : defaultTelegramGroupLink;
                    try {
                        Intent telegramIntent = new Intent("android.intent.action.VIEW");
                        // Pinning the intent to the messenger package stops any other app from
                        // handling it; if that app is not installed, startActivity throws
                        // ActivityNotFoundException, which the catch only logs.
                        telegramIntent.setPackage("org.telegram.messenger");
                        telegramIntent.setData(Uri.parse(telegramGroupLink));
                        startActivity(telegramIntent);
                        return;
                    } catch (Exception receiver$03) {
                        receiver$03.printStackTrace();
                        break;
                    }
                }
            default:
                break;
        }
    }
}
