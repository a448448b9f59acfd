/*
 * Implements metadata reads and atomic moves on java.nio.file. readMetadata reads basic attributes
 * without following symbolic links, so a link reports its own type and its target path, and
 * returns null when the attributes cannot be read. Both methods pass any throwable through
 * sneakyThrow unchanged, letting checked IOExceptions escape methods that do not declare them.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    /**
     * Zero epoch milliseconds is treated as unknown: a file system reporting a creation time of 0
     * yields a createdAt of null.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        Long valueOf = Long.valueOf(millis);
        if (millis == 0) {
            return null;
        }
        return valueOf;
    }

    @Override
    public final PathMetadata readMetadata(FilePath path) {
        try {
            Long lastAccessedAt;
            BaseState.checkParam(path, "path");
            Path nioPath = path.toJavaPath();
            BasicFileAttributes readAttributes;
            try {
                // FileSystemException includes NoSuchFileException and access failures; any of
                // them makes the method return null instead of throwing.
                readAttributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                return null;
            }
            // Read only for links, because readSymbolicLink throws for a path that is not a link.
            Path readSymbolicLink = readAttributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean isRegularFile = readAttributes.isRegularFile();
            boolean isDirectory = readAttributes.isDirectory();
            // The link target is converted from its string form as stored in the link, without
            // resolving it against the link's directory.
            FilePath symlinkTarget = readSymbolicLink != null ? PathUtils.fromString(readSymbolicLink.toString(), false) : null;
            Long size = Long.valueOf(readAttributes.size());
            FileTime creationTime = readAttributes.creationTime();
            Long createdAt = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = readAttributes.lastModifiedTime();
            Long lastModifiedAt = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = readAttributes.lastAccessTime();
            if (lastAccessTime != null) {
                lastAccessedAt = toMillisOrNull(lastAccessTime);
            } else {
                lastAccessedAt = null;
            }
            return new PathMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void moveAtomically(FilePath source, FilePath target) {
        try {
            BaseState.checkParam(source, "source");
            BaseState.checkParam(target, "target");
            try {
                // REPLACE_EXISTING overwrites an existing target; a missing source becomes
                // FileNotFoundException with the NIO message, and an UnsupportedOperationException
                // becomes an IOException.
                Files.move(source.toJavaPath(), target.toJavaPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions that the overridden methods don't declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the method end there.
        throw (T) thrown;
    }
}
