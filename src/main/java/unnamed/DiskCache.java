/*
 * Wraps a DiskEntryCache rooted at a directory with a size limit, and passes close and flush
 * straight to it. Removing a request's entry derives a key from its URL. Then, while holding the
 * delegate's lock, it initializes the delegate, checks that it is open, validates the key and
 * drops the entry if one exists.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.security.NoSuchAlgorithmException;

/**
 * Disk-backed cache whose entries are keyed by request.
 */
public final class DiskCache implements Closeable, Flushable {
    public final DiskEntryCache delegate;

    public DiskCache(File directory, long maxSize) {
        NullChecks.checkNotNullParameter(directory, "directory");
        CacheFileSystem system = FileSystemDefaults.SYSTEM;
        String str = FilePath.DIRECTORY_SEPARATOR;
        this.delegate = new DiskEntryCache(system, FilePaths.toFilePath(directory), maxSize, TaskQueueRunner.INSTANCE);
    }

    public final void close() {
        this.delegate.close();
    }

    public final void flush() {
        this.delegate.flush();
    }

    public final synchronized void awaitIdle() {
    }

    /**
     * Removes the cached entry for the given request, if there is one.
     */
    public final void removeEntry(RequestWrapper request) throws NoSuchAlgorithmException {
        NullChecks.checkNotNullParameter(request, "request");
        DiskEntryCache delegate = this.delegate;
        // The key is derived from the URL alone, so requests that differ only in other fields map
        // to the same entry.
        String key = SystemUiController.cacheKey(request.url);
        synchronized (delegate) {
            NullChecks.checkNotNullParameter(key, "key");
            // Initialization and the open check run under the same lock as the removal, so they
            // see the same state the removal acts on.
            delegate.initialize();
            delegate.checkNotClosed();
            DiskEntryCache.validateKey(key);
            CacheEntry entry = (CacheEntry) delegate.entries.get(key);
            if (entry != null) {
                delegate.removeEntry(entry);
                // The trim-failed flag is cleared only when removal brings the total within the
                // limit; size 90 against maxSize 100 clears it, while 110 leaves it set.
                if (delegate.size <= delegate.maxSize) {
                    delegate.trimFailed = false;
                }
            }
        }
    }
}
