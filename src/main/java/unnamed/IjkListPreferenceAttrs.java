package unnamed;

import com.aldator.ultraxcplayer.R;

/**
 * The styled attributes IjkListPreference reads: index 0 is its entry summaries (a text array).
 */
public final class IjkListPreferenceAttrs {
    public static final int[] attributes = R.styleable.IjkListPreference;
}
