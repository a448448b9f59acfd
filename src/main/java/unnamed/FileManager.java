package unnamed;

import android.content.ContentResolver;

/** Access to the device's media files (MediaStore) for the local media player. */
public final class FileManager {

    public final ContentResolver contentResolver;

    public FileManager(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
