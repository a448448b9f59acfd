package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Set of provided values built on first use: providers that arrive before then wait in
 * pendingProviders; afterwards their values go straight into values.
 */
public final class LazyProviderSet {
    public volatile Set values;
    public final Set pendingProviders = new HashSet();
}
