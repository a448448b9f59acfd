package unnamed;

import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.models.EpgListing;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the catch-up screen: kind 0 takes the archive and shows its most recent day (the date part,
 * "yyyy-MM-dd", of the last programme's start), kind 1 shows the list or the empty view.
 */
public final class CatchUpListingsObserver implements Function1<Object, Unit> {
    public final CatchUpActivity activity;
    public final int kind;

    public CatchUpListingsObserver(CatchUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            ArrayList<EpgListing> listings = value == null ? new ArrayList<>() : (ArrayList<EpgListing>) value;
            activity.epgListings = listings;
            String lastDay = null;
            for (EpgListing listing : listings) {
                String start = listing.getStart();
                if (start != null && start.length() >= 10) {
                    lastDay = start.substring(0, 10);
                }
            }
            if (lastDay != null) {
                activity.filterByDate(lastDay);
            } else {
                activity.setContentVisible(false);
            }
        } else {
            activity.setContentVisible(Boolean.TRUE.equals(value));
        }
        return Unit.INSTANCE;
    }
}
