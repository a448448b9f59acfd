package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.aldator.ultraxcplayer.activities.BackUpActivity;

import kotlin.Unit;

/**
 * Kinds 0 and 1 take a Boolean flag; the default kind takes the picked backup Uri and ignores it.
 */
public final class BackUpCallback implements UnaryFunction {
    public final int kind;
    public final BackUpActivity activity;

    public BackUpCallback(BackUpActivity backUpActivity, int i) {
        this.kind = i;
        this.activity = backUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BackUpActivity backUpActivity = this.activity;
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        switch (this.kind) {
            case 0:
                int i = BackUpActivity.defaultValue;
                LogHelper.hideProgress();
                // Kind 0 finishes with RESULT_OK only outside backup mode and on true. The
                // progress indicator is hidden in every case.
                if (!backUpActivity.isBackUpMode && bool.booleanValue()) {
                    backUpActivity.setResult(Activity.RESULT_OK, new Intent());
                    backUpActivity.finish();
                }
                return unit;
            case 1:
                int i2 = BackUpActivity.defaultValue;
                // A null flag throws here; true shows progress and starts the restore, false hides it.
                if (bool.booleanValue()) {
                    LogHelper.showProgress(backUpActivity);
                    backUpActivity.performBackUp();
                } else {
                    LogHelper.hideProgress();
                }
                return unit;
            default:
                // Other kinds start the backup with the ticked boxes and ignore the flag.
                int i3 = BackUpActivity.defaultValue;
                backUpActivity.startBackUpOrRestore();
                return unit;
        }
    }
}
