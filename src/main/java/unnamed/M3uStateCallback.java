package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * M3U import observers (ImportM3uActivity), by kind: 0 the import's end (errorLive, see ProgressListener):
 * true when the playlist is stored, then the dashboard opens and the import screen leaves the back stack;
 * false on a failure, then the list gives way to the unable-to-load message. 1 a progress step
 * (selectedTypeLive) shown as the status text.
 */
public final class M3uStateCallback implements Function1<Object, Object> {
    public final ImportM3uActivity activity;
    public final int kind;

    public M3uStateCallback(ImportM3uActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ImportM3uActivity a = this.activity;
        ImportBinding binding = (ImportBinding) a.getBinding();
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(value)) {
                a.startActivity(new Intent(a, NewDashboardActivity.class));
                a.finish();
            } else {
                binding.listView.setVisibility(View.GONE);
                binding.statusText.setText(a.getString(R.string.unable_load_file));
            }
        } else if (value != null) {
            binding.statusText.setText(String.valueOf(value));
        }
        return Unit.INSTANCE;
    }
}
