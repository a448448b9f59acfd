/*
 * Serializes data into the scope's file and fails once the close flag is set. Read-write mode
 * creates a missing file. The nested use blocks close both sink and handle even when serialization
 * throws.
 */
package unnamed

import java.io.RandomAccessFile

class ScopedFileWriter(
    scope: FileSystemProvider,
    file: FilePath
) : FileScope(scope, file), FileWriteScope {

    override suspend fun writeTo(
        data: Any?,
    ) {
        val isClosed = closeState.isClosed.get()
        if (isClosed) {
            throw IllegalStateException("This scope has already been closed.")
        }

        val randomAccessFile = RandomAccessHandle(true, RandomAccessFile(file.toFile(), "rw"))
        randomAccessFile.use {
            val listener = ViewListenerHelper.buffered(RandomAccessHandle.sink(randomAccessFile))
            listener.use {
                RecordingController.serializePreferences(data, listener)
                randomAccessFile.flush()
            }
        }
    }
}
