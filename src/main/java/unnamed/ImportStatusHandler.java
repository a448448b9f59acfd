/*
 * Reacts to import-progress events for the import screen, with mode choosing the event. Mode 0
 * takes a Boolean result, may show a toast and moves to the next screen; mode 1 maps a stage key
 * onto the three status rows; modes 2, 3 and any other value update the movies, series or live row
 * alone. Every mode reads from the shared activity, its view model and its binding, and each
 * returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ImportActivity;
import com.aldator.ultraxcplayer.activities.ImportEPGActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImportStatusHandler implements Function1 {
    /**
     * Fixed per instance; it selects the branch of invoke and so the type expected for its
     * argument: Boolean for 0 and String for the rest.
     */
    public final int mode;
    public final ImportActivity activity;

    public ImportStatusHandler(ImportActivity importActivity, int mode) {
        this.mode = mode;
        this.activity = importActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        Unit unit = Unit.INSTANCE;
        ImportActivity importActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if a mode-0 handler receives anything other
                // than a Boolean or null.
                Boolean refreshed = (Boolean) obj;
                int finishIndex = ImportActivity.defaultIndex;
                // The toast appears only when the view model's refreshedCount is above 0 and the
                // Refreshed string is non-empty.
                if (importActivity.getImportViewModel().refreshedCount > 0) {
                    String string = importActivity.getString(R.string.Refreshed);
                    if (string != null && string.length() != 0) {
                        int configFlags = AppConfig.flags;
                        ToastHelper.makeToast(importActivity, 3000, 1, string).show();
                    }
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // Missing preferences count as epg_api_status being false, so the EPG import is
                // still considered.
                if (sharedPreferences != null ? !sharedPreferences.getBoolean("epg_api_status", false) : true) {
                    SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                    // external_epg defaults to true, so with preferences absent the flow goes to
                    // ImportEPGActivity; if epg_api_status is true, it skips straight to the
                    // dashboard.
                    if (sharedPreferences2 != null ? sharedPreferences2.getBoolean("external_epg", true) : true) {
                        intent = new Intent(importActivity, ImportEPGActivity.class);
                        // finish follows startActivity on both paths, so the import screen does
                        // not stay behind the next one.
                        importActivity.startActivity(intent);
                        importActivity.finish();
                        return unit;
                    }
                }
                intent = new Intent(importActivity, NewDashboardActivity.class);
                importActivity.startActivity(intent);
                importActivity.finish();
                return unit;
            case 1:
                String stage = (String) obj;
                int stageIndex = ImportActivity.defaultIndex;
                // A null or empty stage changes nothing, and so does a string that matches none of
                // the seven keys.
                if (stage != null && stage.length() != 0) {
                    ImportBinding importBinding = (ImportBinding) importActivity.getBinding();
                    // Keys 0, 1 and 6 form the movies phase: movies shows updating, and series and
                    // live show waiting.
                    if (stage.equals(importActivity.stageKey0) || stage.equals(importActivity.stageKey1) || stage.equals(importActivity.stageKey6)) {
                        // Each phase posts ActivityTask 26 through runOnUiThread before rewriting
                        // the four texts.
                        importActivity.runOnUiThread(new ActivityTask(importActivity, 26));
                        importBinding.moviesStatus.setText(importActivity.getString(R.string.updating));
                        importBinding.seriesStatus.setText(importActivity.getString(R.string.waiting));
                        importBinding.liveStatus.setText(importActivity.getString(R.string.waiting));
                        // The status line is built as now_update, a space, the phase name, ". "
                        // and then please_wait.
                        importBinding.statusText.setText(importActivity.getString(R.string.now_update) + " " + importActivity.getString(R.string.movies) + ". " + importActivity.getString(R.string.please_wait));
                    } else if (stage.equals(importActivity.stageKey2) || stage.equals(importActivity.stageKey3)) {
                        // Keys 2 and 3: movies shows completed, series shows updating and live
                        // shows waiting.
                        importActivity.runOnUiThread(new ActivityTask(importActivity, 26));
                        importBinding.moviesStatus.setText(importActivity.getString(R.string.completed));
                        importBinding.seriesStatus.setText(importActivity.getString(R.string.updating));
                        importBinding.liveStatus.setText(importActivity.getString(R.string.waiting));
                        importBinding.statusText.setText(importActivity.getString(R.string.now_update) + " " + importActivity.getString(R.string.series) + ". " + importActivity.getString(R.string.please_wait));
                    } else if (stage.equals(importActivity.stageKey4) || stage.equals(importActivity.stageKey5)) {
                        // Keys 4 and 5: movies and series show completed, and live shows updating.
                        importActivity.runOnUiThread(new ActivityTask(importActivity, 26));
                        importBinding.moviesStatus.setText(importActivity.getString(R.string.completed));
                        importBinding.seriesStatus.setText(importActivity.getString(R.string.completed));
                        importBinding.liveStatus.setText(importActivity.getString(R.string.updating));
                        importBinding.statusText.setText(importActivity.getString(R.string.now_update) + " " + importActivity.getString(R.string.live) + ". " + importActivity.getString(R.string.please_wait));
                    }
                }
                return unit;
            case 2:
                String moviesState = (String) obj;
                int moviesIndex = ImportActivity.defaultIndex;
                ImportBinding importBinding2 = (ImportBinding) importActivity.getBinding();
                // A value equal to statusCompleted shows completed, a value equal to statusSaving
                // shows saving, and any other value shows updating.
                importBinding2.moviesStatus.setText(Checks.areEqual(moviesState, importActivity.getImportViewModel().statusCompleted) ? importActivity.getString(R.string.completed) : Checks.areEqual(moviesState, importActivity.getImportViewModel().statusSaving) ? importActivity.getString(R.string.saving) : importActivity.getString(R.string.updating));
                return unit;
            case 3:
                String seriesState = (String) obj;
                int seriesIndex = ImportActivity.defaultIndex;
                ImportBinding importBinding3 = (ImportBinding) importActivity.getBinding();
                // Applies the same three-way mapping as the movies row, this time to the series
                // row.
                importBinding3.seriesStatus.setText(Checks.areEqual(seriesState, importActivity.getImportViewModel().statusCompleted) ? importActivity.getString(R.string.completed) : Checks.areEqual(seriesState, importActivity.getImportViewModel().statusSaving) ? importActivity.getString(R.string.saving) : importActivity.getString(R.string.updating));
                return unit;
            // Mode 4, or any mode outside 0 to 3, lands here and drives the live row with the same
            // mapping.
            default:
                String liveState = (String) obj;
                int liveIndex = ImportActivity.defaultIndex;
                ImportBinding importBinding4 = (ImportBinding) importActivity.getBinding();
                importBinding4.liveStatus.setText(Checks.areEqual(liveState, importActivity.getImportViewModel().statusCompleted) ? importActivity.getString(R.string.completed) : Checks.areEqual(liveState, importActivity.getImportViewModel().statusSaving) ? importActivity.getString(R.string.saving) : importActivity.getString(R.string.updating));
                return unit;
        }
    }
}
