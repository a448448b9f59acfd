/*
 * Holds an array of ad groups, each a z2 whose e array gives per-ad state codes and whose f array
 * gives per-ad durations. getAdGroup maps negative indices to a shared PLACEHOLDER group built
 * once in the static block, and reads the array directly for all other indices. equals and
 * hashCode combine the group count with element-wise array comparison. toString renders each
 * group's ads as state letters with their durations.
 */
package unnamed;

import androidx.media3.common.C;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final z2 PLACEHOLDER;
    public final int adGroupCount;
    public final z2[] adGroups;
    /**
     * EMPTY wraps one zero-length array, so its adGroupCount is 0 and its toString gives
     * AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[]).
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new z2[0]);
    /**
     * Negative indices return PLACEHOLDER; there is no upper check, so an index at or past
     * adGroupCount throws ArrayIndexOutOfBoundsException.
     */
    public final z2 getAdGroup(int i) {
        return i < 0 ? PLACEHOLDER : this.adGroups[i];
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        return this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes constant terms into the hash before adding the array hash: with adGroupCount 2 the
        // first step gives 2*961 + 0 = 1922, which is then multiplied by 31, added to the low 32
        // bits of C.TIME_UNSET and multiplied by 961.
        int hash = ((this.adGroupCount * 961 + (int) 0L) * 31 + (int) C.TIME_UNSET) * 961;
        return Arrays.hashCode(this.adGroups) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdPlaybackState(adsId=");
        // The ads id and resume position are printed as fixed null and 0 because this class stores
        // neither.
        sb.append((Object) null);
        sb.append(", adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");
        int i = 0;
        while (true) {
            z2[] groups = this.adGroups;
            if (i >= groups.length) {
                sb.append("])");
                return sb.toString();
            }
            sb.append("adGroup(timeUs=");
            sb.append(0L);
            sb.append(", ads=[");
            for (int adIndex = 0; adIndex < this.adGroups[i].e.length; adIndex++) {
                sb.append("ad(state=");
                // State codes map to letters: 0 to _, 1 to R, 2 to S, 3 to P, 4 to !, and any
                // other value to ?.
                int state = this.adGroups[i].e[adIndex];
                if (state == 0) {
                    sb.append('_');
                } else if (state == 1) {
                    sb.append('R');
                } else if (state == 2) {
                    sb.append('S');
                } else if (state == 3) {
                    sb.append('P');
                } else if (state != 4) {
                    sb.append('?');
                } else {
                    sb.append('!');
                }
                sb.append(", durationUs=");
                sb.append(this.adGroups[i].f[adIndex]);
                sb.append(')');
                // Separators go only between ads, so a group with no ads prints as
                // adGroup(timeUs=0, ads=[]).
                if (adIndex < this.adGroups[i].e.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < groups.length - 1) {
                sb.append(", ");
            }
            i++;
        }
    }

    static {
        // Starts from a template group with -1 in its first two slots and zero-length arrays for
        // every array argument.
        z2 adGroup = new z2(-1, -1, new int[0], new aW[0], new long[0], new String[0]);
        int[] states = adGroup.e;
        int length = states.length;
        // Because max equals length, copyOf keeps the same length and each fill covers an empty
        // range, so both copies stay zero-length.
        int max = Math.max(0, length);
        int[] statesCopy = Arrays.copyOf(states, max);
        Arrays.fill(statesCopy, length, max, 0);
        long[] durations = adGroup.f;
        int durationsLength = durations.length;
        int durationsMax = Math.max(0, durationsLength);
        long[] durationsCopy = Arrays.copyOf(durations, durationsMax);
        Arrays.fill(durationsCopy, durationsLength, durationsMax, C.TIME_UNSET);
        // The placeholder sets its first value to 0, keeps the template's b value, and receives
        // fresh empty copies of all four arrays.
        PLACEHOLDER = new z2(0, adGroup.b, statesCopy, Arrays.copyOf(adGroup.d, 0), durationsCopy, Arrays.copyOf(adGroup.g, 0));
        // it0.K is called with 1 through 4 and its results are discarded.
        it0.K(1);
        it0.K(2);
        it0.K(3);
        it0.K(4);
    }

    /**
     * The array is stored as given, not copied, so later writes to it change this object;
     * adGroupCount is fixed to the array length at construction.
     */
    public AdPlaybackState(z2[] groups) {
        this.adGroupCount = groups.length;
        this.adGroups = groups;
    }
}
