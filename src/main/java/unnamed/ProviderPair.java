/*
 * Keeps two provider objects in final fields so they travel as one value.
 */
package unnamed;

/**
 * Two providers.
 */
public final class ProviderPair {
    public final Object first;
    public final Object second;

    public ProviderPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
