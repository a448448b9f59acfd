/*
 * Saves the choice from a settings radio group into shared preferences; the mode set at
 * construction picks which setting (dashboard layouts, EPG source, decoder, stream formats or time
 * format) the checked button id is mapped onto. Each branch maps the id to a value, then writes it
 * through the shared AppPreferences editor and applies it; if that editor is null nothing is
 * saved.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.CustomizationSettingActivity;
import com.aldator.ultraxcplayer.activities.EPGSettingActivity;
import com.aldator.ultraxcplayer.activities.PlayerSettingActivity;
import com.aldator.ultraxcplayer.activities.StreamFormatActivity;
import com.aldator.ultraxcplayer.activities.TimeFormatActivity;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;

    public CheckedChangeListener(int i) {
        this.mode = i;
    }

    @Override

    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SharedPreferences.Editor editor;
        // Layout code 1 is the fallback for the three dashboard cases when neither the
        // only-categories (3) nor the vertical (2) button is checked.
        int i3 = 1;
        int i5 = 1;
        int i7 = 1;
        // Empty string is the cast format fallback when neither cast button is checked.
        String str = "";
        switch (this.mode) {
            case 0:
                int i8 = CustomizationSettingActivity.zeroValue;
                // E.g. checking the vertical live button stores liveDashboardView = 2.
                if (i == R.id.radioLiveOnlyCat) {
                    i3 = 3;
                } else if (i == R.id.radioLiveVertically) {
                    i3 = 2;
                }
                editor = AppPreferences.editor;
                if (editor == null) {
                    return;
                }
                editor.putInt("liveDashboardView", i3);
                // apply writes to disk asynchronously, so this handler does not block on the
                // write.
                editor.apply();
                return;
            case 1:
                int i9 = CustomizationSettingActivity.zeroValue;
                // The movie and series cases follow the same 3/2/1 mapping under their own keys.
                if (i == R.id.radioMovieOnlyCat) {
                    i5 = 3;
                } else if (i == R.id.radioMovieVertically) {
                    i5 = 2;
                }
                editor = AppPreferences.editor;
                if (editor == null) {
                    return;
                }
                editor.putInt("movieDashboardContentView", i5);
                editor.apply();
                return;
            case 2:
                int i10 = CustomizationSettingActivity.zeroValue;
                if (i == R.id.radioSeriesOnlyCat) {
                    i7 = 3;
                } else if (i == R.id.radioSeriesVertically) {
                    i7 = 2;
                }
                editor = AppPreferences.editor;
                if (editor == null) {
                    return;
                }
                editor.putInt("seriesDashboardContentView", i7);
                editor.apply();
                return;
            case 3:
                int i11 = EPGSettingActivity.zeroValue;
                // External EPG is false only for the internal button: the external button or any
                // other id gives true.
                boolean z = i == R.id.radioExternal;
                if (!z) {
                    if (i != R.id.radioInternal) {
                        z = true;
                    }
                }
                editor = AppPreferences.editor;
                if (editor == null) {
                    return;
                }
                editor.putBoolean("external_epg", z);
                editor.apply();
                return;
            case 4:
                int i12 = PlayerSettingActivity.DEFAULT_VALUE;
                // Hardware decoding is stored as true only for its own button; every other id
                // stores false.
                boolean z2 = i == R.id.radioHardwareDecode;
                editor = AppPreferences.editor;
                if (editor == null) {
                    return;
                }
                editor.putBoolean("decoder", z2);
                editor.apply();
                return;
            case 5:
                int i13 = StreamFormatActivity.STATE_DEFAULT;
                // Live format becomes ".m3u8" or ".ts" for those buttons and an empty string for
                // any other id.
                if (i == R.id.radioM3u8) {
                    editor = AppPreferences.editor;
                    if (editor == null) {
                        return;
                    }
                    editor.putString("live_format", ".m3u8");
                } else {
                    if (i != R.id.radioTs) {
                        editor = AppPreferences.editor;
                        if (editor == null) {
                            return;
                        }
                        editor.putString("live_format", "");
                        editor.apply();
                        return;
                    }
                    editor = AppPreferences.editor;
                    if (editor == null) {
                        return;
                    }
                    editor.putString("live_format", ".ts");
                }
                editor.apply();
                return;
            case 6:
                int i14 = StreamFormatActivity.STATE_DEFAULT;
                // Same mapping as mode 5 but stored under the cast key, relying on the
                // empty-string default set above.
                if (i == R.id.radioCastM3u8) {
                    str = ".m3u8";
                } else if (i == R.id.radioCastTs) {
                    str = ".ts";
                }

                editor = AppPreferences.editor;
                if (editor == null) {
                    return;
                }
                editor.putString("cast_live_format", str);
                editor.apply();
                return;
            default:
                // Any mode other than 0 to 6 sets the time format.
                int i15 = TimeFormatActivity.STATE_DEFAULT;
                // Only the 24-hour button stores "HH:mm"; the 12-hour button and any unknown id
                // both store the 12-hour pattern "hh:mm a".
                if (i != R.id.radio12) {
                    if (i != R.id.radio24) {
                        editor = AppPreferences.editor;
                        if (editor == null) {
                            return;
                        }
                        editor.putString("time_format", "hh:mm a");
                    } else {
                        editor = AppPreferences.editor;
                        if (editor == null) {
                            return;
                        }
                        editor.putString("time_format", "HH:mm");
                    }
                } else {
                    editor = AppPreferences.editor;
                    if (editor == null) {
                        return;
                    }
                    editor.putString("time_format", "hh:mm a");
                }

                editor.apply();
                return;
        }
    }
}
