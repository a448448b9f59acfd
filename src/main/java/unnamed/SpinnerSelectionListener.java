package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item selection listener of the settings spinners; kind 1 is the EPG time shift spinner, whose
 * positions 0..24 stand for -12..+12 hours and are stored with an explicit sign ("-5", "0", "+3")
 * under epg_time_shift, the form EPGSettingActivity reads back.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Object target;

    public final int kind;

    public SpinnerSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 1) {
            int hours = position - 12;
            String shift = hours > 0 ? "+" + hours : String.valueOf(hours);
            SharedPreferences.Editor editor = AppPreferences.editor;
            if (editor != null) {
                editor.putString("epg_time_shift", shift);
                editor.apply();
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
