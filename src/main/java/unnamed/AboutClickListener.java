/*
 * Handles taps on the about screen, with one listener per control and the constructor's action id
 * fixing which single action onClick runs. Most actions read a link, phone number or web address
 * from the preferences held in AppPreferences and start a VIEW intent from the given activity,
 * using an empty string when the preferences are not loaded. The branches that hand off to other
 * apps wrap the launch so that failures are logged instead of propagated.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AboutActivity;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.models.DrawerItemIDs;

public final class AboutClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 to 5 each map to one case, and any other value runs the
     * default drawer navigation.
     */
    public final int actionId;
    /**
     * Activity that starts the intents and whose back dispatcher and drawer navigation the
     * listener drives.
     */
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                // Goes through the dispatcher rather than finishing directly, so any registered
                // back callbacks get the event first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }

            case 1: {
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                SharedPreferences prefs = AppPreferences.sharedPreferences;
                // A missing preference store or key yields an empty string, which Uri.parse still
                // accepts, so the intent is built with an empty data URI.
                String insta = prefs == null ? "" : prefs.getString("insta", "");
                try {
                    Uri uri = Uri.parse(insta);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Pins the intent to one app package; if that app is absent startActivity
                    // throws ActivityNotFoundException and the catch below retries the same URI
                    // without a package so any handler can open it.
                    intent.setPackage("com.instagram.android");
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Uri webUri = Uri.parse(insta);
                    Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
                    activity.startActivity(webIntent);
                } catch (Exception e) {
                    // Any other failure is only logged, and the tap has no visible effect.
                    e.printStackTrace();
                }
                return;
            }

            case 2: {
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                SharedPreferences prefs = AppPreferences.sharedPreferences;
                // Starts empty so BrowserLauncher.openUrl receives an empty string rather than
                // null when the preferences or the key are missing.
                String website = "";
                if (prefs != null) {
                    String value = "";
                    String stored = prefs.getString("website", value);
                    if (stored != null) {
                        value = stored;
                    }
                    website = value;
                }
                BrowserLauncher.openUrl(activity, website);
                return;
            }

            case 3: {
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setPackage("com.skype.raider");
                    // Fallback link used when no preference store exists, the key is absent, or
                    // the stored value is empty.
                    String skype = "https://join.skype.com/invite/ExampleInviteCode";
                    SharedPreferences prefs = AppPreferences.sharedPreferences;
                    String skypeUrl = skype;
                    if (prefs != null) {
                        String stored = prefs.getString("skype", skype);
                        if (stored != null) {
                            skypeUrl = stored;
                        }
                    }
                    // An empty stored value is swapped for the fallback here, because getString
                    // returns its default only when the key is absent.
                    intent.setData(Uri.parse(skypeUrl.length() != 0 ? skypeUrl : skype));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            case 4: {
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                AppActions.open(activity, true);
                return;
            }

            case 5: {
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                Intent intent = new Intent("android.intent.action.VIEW");
                try {
                    String phone = "";
                    SharedPreferences prefs = AppPreferences.sharedPreferences;
                    if (prefs != null) {
                        String stored = prefs.getString("phone", phone);
                        if (stored != null) {
                            phone = stored;
                        }
                    }
                    // The stored number is appended unchanged; with no stored value the query
                    // parameter is left empty.
                    String whatsAppUrl = "https://api.whatsapp.com/send?phone=".concat(phone);
                    // Unlike the first branch there is no retry without the package, so a missing
                    // app lands in the catch below.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(whatsAppUrl));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error is shown only when the resource resolves to non-empty text, and it
                    // is passed to showMessage with fixed arguments.
                    String string = activity.getString(R.string.whats_app_no_installed_error);
                    if (string != null && string.length() != 0) {
                        int configValue = AppConfig.configValue;
                        AppActivity appActivity = AppActivity.instance;
                        StringBuilderAppendHelper.showMessage(3000, 3, string);
                    }
                }
                return;
            }

            default: {
                int defaultValue = AboutActivity.DEFAULT_VALUE;
                // Any action id outside 0 to 5 navigates to the fixed drawer entry through the
                // activity's own handler.
                activity.onNavigationItemClick(DrawerItemIDs.Youtube);
                return;
            }
        }
    }
}
