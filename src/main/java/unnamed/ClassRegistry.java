/*
 * Builds one shared registry when the class loads. Seven record classes are each bound to their
 * writer singleton, and a fallback handler is attached for other cases. Both handler maps are
 * handed over as fresh copies, so the local builders never become part of the registry. The
 * value-handler map starts empty and each remove keeps it that way.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassRegistry {

   public static final AddPlayerAction registry;

   static {
      HashMap objectHandlers = new HashMap<>();
      HashMap valueHandlers = new HashMap<>();
      // Reading this static field initializes CrashReporter first if it has not been initialized
      // yet.
      FallbackHandler fallback = CrashReporter.defaultHandler;
      // One writer per record type; a type never stays in the value handlers.
      objectHandlers.put(ClassRegistry.class, RegistryWriter.INSTANCE);
      valueHandlers.remove(ClassRegistry.class);
      objectHandlers.put(ClientMetricsRecord.class, ClientMetricsWriter.INSTANCE);
      valueHandlers.remove(ClientMetricsRecord.class);
      objectHandlers.put(TimeWindowRecord.class, TimeWindowWriter.INSTANCE);
      valueHandlers.remove(TimeWindowRecord.class);
      objectHandlers.put(LogSourceMetricsRecord.class, LogSourceMetricsWriter.INSTANCE);
      valueHandlers.remove(LogSourceMetricsRecord.class);
      objectHandlers.put(DroppedEventRecord.class, DroppedEventWriter.INSTANCE);
      valueHandlers.remove(DroppedEventRecord.class);
      objectHandlers.put(GlobalMetricsRecord.class, GlobalMetricsWriter.INSTANCE);
      valueHandlers.remove(GlobalMetricsRecord.class);
      objectHandlers.put(StorageMetricsRecord.class, StorageMetricsWriter.INSTANCE);
      valueHandlers.remove(StorageMetricsRecord.class);
      // The copies stop later changes to the local maps from reaching the registry.
      registry = new AddPlayerAction(new HashMap(objectHandlers), new HashMap(valueHandlers), fallback, 13);
   }
}
