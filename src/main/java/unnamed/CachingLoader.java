/*
 * handles decides by a null check alone. Any object type is accepted whatever its class, and null
 * is the only model it refuses.
 */
package unnamed;

/**
 * Item loader that serves any non-null model.
 */
public final class CachingLoader implements ItemLoader {
    public final ProxyFactory logger;
    public final int kind;

    public CachingLoader(ProxyFactory logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return model != null;
    }
}
