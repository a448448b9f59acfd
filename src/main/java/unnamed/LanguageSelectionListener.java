/*
 * Radio group listener that applies a language choice. It reads the checked button, maps it to a
 * language code, shows a toast naming the language, saves the code under the "language" preference
 * key and restarts the activity. Each listener is bound to one AppLanguageActivity and to the code
 * array given at construction.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.activities.AppLanguageActivity;

public final class LanguageSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public final AppLanguageActivity activity;

    /**
     * Indexed by checked radio button id, so the array must cover every id the group can report.
     */
    public final String[] languages;

    public LanguageSelectionListener(AppLanguageActivity appLanguageActivity, String[] strArr) {
        this.activity = appLanguageActivity;
        this.languages = strArr;
    }

    /**
     * Runs on every checked change. The id argument i is not used; the checked id is read again
     * from the activity's binding, and an id outside the array bounds throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int selection = AppLanguageActivity.initialIndex;
        AppLanguageActivity appLanguageActivity = this.activity;
        // The checked button id is used directly as the index into the language codes
        String str = this.languages[((ActivityBinding2) appLanguageActivity.getBinding()).radioGroup.getCheckedRadioButtonId()];
        String languageName = ActivityUtil.getLanguageName(str);
        // The toast text is the language name, a space, then the localized language_selected
        // string.
        String message = StringBuilderAppendHelper.concat(languageName, " ", appLanguageActivity.getString(R.string.language_selected));
        // A null or empty message only skips the toast; the preference write and the restart still
        // happen.
        if (message != null && message.length() != 0) {
            int mode = AppConfig.configValue;
            AppActivity app = AppActivity.instance;
            StringBuilderAppendHelper.showToast(3000, 1, message);
        }
        // Saving is skipped when the shared editor has not been set, but the flag and restart
        // below still run.
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            editor.putString("language", str);
            editor.apply();
        }
        appLanguageActivity.languageChanged = true;
        // Restarting comes last so the new code is already stored; apply updates the in-memory
        // preferences at once and writes to disk in the background.
        ActivityUtil.restartActivity(appLanguageActivity);
    }
}
