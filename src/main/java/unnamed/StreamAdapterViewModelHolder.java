/*
 * Keeps one shared StreamAdapterViewModel_Factory, created when this class is first loaded, so
 * callers reuse it instead of making new factories.
 */
package unnamed;

import com.aldator.ultraxcplayer.viewmodels.StreamAdapterViewModel_Factory;

/** The single StreamAdapterViewModel_Factory that StreamAdapterViewModel_Factory.create returns. */
public final class StreamAdapterViewModelHolder {
    public static final StreamAdapterViewModel_Factory INSTANCE = new StreamAdapterViewModel_Factory();

    private StreamAdapterViewModelHolder() {
    }
}
