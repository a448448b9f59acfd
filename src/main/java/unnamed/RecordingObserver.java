package unnamed;

import com.aldator.ultraxcplayer.activities.RecordingActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes the recordings screen's fetched file list (FileModel items) and shows it. */
public final class RecordingObserver implements Function1<Object, Unit> {
    public final RecordingActivity activity;

    public RecordingObserver(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object list) {
        activity.recordings = (ArrayList) list;
        activity.showRecordings();
        return Unit.INSTANCE;
    }
}
