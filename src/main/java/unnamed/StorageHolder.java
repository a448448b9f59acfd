/*
 * Gives each instance its own DefaultStateStore, created when the object is constructed.
 */
package unnamed;

public final class StorageHolder extends StoreOwner {

    public final StateStore storage = new DefaultStateStore();
}
