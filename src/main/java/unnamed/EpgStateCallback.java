package unnamed;

import android.content.Intent;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ImportEPGActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EPG import observers (ImportEPGActivity), by kind: 0 the guide is loaded and stored (categoryResultLive):
 * the dashboard opens and the import screen leaves the back stack, as after the stream import; 1 the
 * download is done and the entries are being stored (progressLive): the message says so.
 */
public final class EpgStateCallback implements Function1<Object, Object> {
    public final ImportEPGActivity activity;
    public final int kind;

    public EpgStateCallback(ImportEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ImportEPGActivity a = this.activity;
        if (this.kind == 0) {
            a.startActivity(new Intent(a, NewDashboardActivity.class));
            a.finish();
        } else {
            ((ImportBinding) a.getBinding()).messageText.setText(a.getString(R.string.finishing));
        }
        return Unit.INSTANCE;
    }
}
