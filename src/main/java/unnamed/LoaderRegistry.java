/*
 * Picks the item loader for a model: the registered loaders are asked in list order, and the first
 * one that handles the model is used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The item loaders known, asked in order.
 */
public final class LoaderRegistry {
    public final List<ItemLoader> loaders = new ArrayList<>();

    /**
     * Returns null when no loader handles the model, including when the list is empty.
     */
    public ItemLoader find(Object model) {
        for (ItemLoader loader : loaders) {
            if (loader.handles(model)) {
                return loader;
            }
        }
        return null;
    }
}
