/*
 * Adds and removes ValueConsumer listeners for memory-trim notifications.
 */
package unnamed;

public interface MemoryTrimRegistry {
    void addOnTrimMemoryListener(ValueConsumer valueConsumer);

    void removeOnTrimMemoryListener(ValueConsumer valueConsumer);
}
