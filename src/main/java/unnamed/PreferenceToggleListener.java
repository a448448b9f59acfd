/*
 * Saves a switch's checked state as a boolean preference under a key chosen by settingIndex.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.aldator.ultraxcplayer.activities.PlayerSettingActivity;
import com.aldator.ultraxcplayer.activities.StreamFormatActivity;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int settingIndex;

    public PreferenceToggleListener(int index) {
        this.settingIndex = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        String key;
        // Indices 0 and 5 both write "isRedirectionCastEnable". Any index outside 0–5 writes
        // "parentalFingerprintLock".
        switch (this.settingIndex) {
            case 0: {
                int prefId = PlayerSettingActivity.DEFAULT_VALUE;
                key = "isRedirectionCastEnable";
                break;
            }
            case 1: {
                int prefId = PlayerSettingActivity.DEFAULT_VALUE;
                key = "OpenSLES";
                break;
            }
            case 2: {
                int prefId = PlayerSettingActivity.DEFAULT_VALUE;
                key = "openGLPixelFormat";
                break;
            }
            case 3: {
                int prefId = PlayerSettingActivity.DEFAULT_VALUE;
                key = "subTitleEnable";
                break;
            }
            case 4: {
                int prefId = PlayerSettingActivity.DEFAULT_VALUE;
                key = "useUserAgent";
                break;
            }
            case 5: {
                int prefId = StreamFormatActivity.STATE_DEFAULT;
                key = "isRedirectionCastEnable";
                break;
            }
            default: {
                key = "parentalFingerprintLock";
                break;
            }
        }
        SharedPreferences.Editor editor = AppPreferences.sharedEditor;
        // When the shared editor has not been set, the change is silently dropped. apply writes
        // asynchronously, without reporting failure.
        if (editor != null) {
            editor.putBoolean(key, checked);
            editor.apply();
        }
    }
}
