/*
 * Describes which track groups are available and supported, held as a list of TrackGroupInfo, and
 * answers lookups by group type with linear scans. Equality and hash depend only on that list;
 * EMPTY holds the default track set.
 */
package unnamed;

public final class TrackSupport {

    public static final TrackSupport EMPTY;
    public final Constants tracks;

    static {
        Registry registry = Constants.DEFAULT_REGISTRY;
        EMPTY = new TrackSupport(PlayerOptions.DEFAULT_TRACKS);
        ArrayUtils.format(0);
    }

    public TrackSupport(Constants constants) {
        this.tracks = Constants.copyOf(constants);
    }

    /**
     * True as soon as any group has type i; an empty list gives false.
     */
    public final boolean containsGroupType(int i) {
        int i2 = 0;
        while (true) {
            Constants constants = this.tracks;
            if (i2 >= constants.size()) {
                return false;
            }
            if (((TrackGroupInfo) constants.get(i2)).group.type == i) {
                return true;
            }
            i2++;
        }
    }

    /**
     * True only when a group of type i has at least one true entry in its trackFlags.
     */
    public final boolean containsSupportedTrack(int i) {
        for (int i2 = 0; i2 < this.tracks.size(); i2++) {
            TrackGroupInfo info = (TrackGroupInfo) this.tracks.get(i2);
            for (boolean z : info.trackFlags) {
                if (z && info.group.type == i) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks every group of type i, asking isSupported for each track index with z; e.g. two
     * groups of type i where only the second has a supported track still give true.
     */
    public final boolean isTrackSupported(int i, boolean z) {
        for (int i2 = 0; i2 < this.tracks.size(); i2++) {
            if (((TrackGroupInfo) this.tracks.get(i2)).group.type == i) {
                TrackGroupInfo info = (TrackGroupInfo) this.tracks.get(i2);
                for (int i3 = 0; i3 < info.trackStates.length; i3++) {
                    if (info.isSupported(i3, z)) {
                        return true;
                    }
                }
                continue;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && TrackSupport.class == obj.getClass() && this.tracks.equals(((TrackSupport) obj).tracks);
    }

    @Override
    public final int hashCode() {
        return this.tracks.hashCode();
    }
}
