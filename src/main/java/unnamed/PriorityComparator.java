package unnamed;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

/** Orders base URLs by priority, lowest value (most preferred) first. */
public final class PriorityComparator implements Comparator {
    public PriorityComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((BaseUrl) a).priority, ((BaseUrl) b).priority);
    }
}
