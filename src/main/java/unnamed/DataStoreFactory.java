/*
 * Creates one file-backed store, so that no two live stores share a file path. The path comes from
 * the state held in lazyState, which a StateFactory builds from this object. createStore records
 * the path in a process-wide set under a shared lock and throws IllegalStateException if the path
 * is already present. Otherwise it returns a SuspendFlow built from the file system, that state, a
 * coordinator made from both, and a second StateFactory.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DataStoreFactory implements DataStore {
   /**
    * Holds the paths of active stores for the whole process; checks and adds happen only while
    * holding lock.
    */
   public static final LinkedHashSet activePaths = new LinkedHashSet<>();
   public static final LockObject lock = new LockObject(29);
   public final FileSystem fileSystem;
   public final TrieMap coordinatorFactory;
   public final ScopeHolder scope;
   public final NumericInputHolder lazyState;

   public DataStoreFactory(FileSystem fileSystem, ScopeHolder scope) {
      LookupPool producer = LookupPool.INSTANCE;
      KotlinHelpers.checkParameterNotNull(fileSystem, "fileSystem");
      this.fileSystem = fileSystem;
      this.coordinatorFactory = producer;
      this.scope = scope;
      StateFactory stateFactory = new StateFactory(this, 0);
      this.lazyState = new NumericInputHolder(stateFactory);
   }

   @Override
   public final SuspendFlow createStore() {
      String absolutePath = ((StoreState)this.lazyState.getValue()).file.pathString();
      // only one active store may use a given file at a time
      synchronized (lock) {
         Set paths = activePaths;
         // The check and the add happen inside one lock, so two threads cannot both pass for the
         // same path.
         if (paths.contains(absolutePath)) {
            String message = "There are multiple DataStores active for the same file: " + absolutePath
                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
            throw new IllegalStateException(message.toString());
         }
         paths.add(absolutePath);
      }
      // The coordinator is built from the same state and file system given to the flow.
      return new SuspendFlow(this.fileSystem, (StoreState)this.lazyState.getValue(), (InitialValue)this.coordinatorFactory.invoke((StoreState)this.lazyState.getValue(), this.fileSystem), new StateFactory(this, 1));
   }
}
