package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.aldator.ultraxcplayer.ndplayer.models.FolderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Access to the device's media files (MediaStore) for the local media player. */
public final class FileManager {

    public final ContentResolver contentResolver;

    public FileManager(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * The folders holding the device's video files (type "type_video") or audio files (any other type), in
     * MediaStore order, each with its file count. A folder's id is its MediaStore bucket id (the hash of
     * its lower-cased path); completePath is the first file found in it.
     */
    public ArrayList<FolderModel> getFolders(String type) {
        boolean video = "type_video".equalsIgnoreCase(type);
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        LinkedHashMap<String, FolderModel> folders = new LinkedHashMap<>();
        Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    File parent = path != null ? new File(path).getParentFile() : null;
                    if (parent == null) {
                        continue;
                    }
                    String folderPath = parent.getAbsolutePath();
                    FolderModel folder = folders.get(folderPath);
                    if (folder == null) {
                        folder = new FolderModel(parent.getName(), folderPath,
                                String.valueOf(folderPath.toLowerCase().hashCode()), 0, path, video ? "type_video" : "type_audio");
                        folders.put(folderPath, folder);
                    }
                    folder.setTotalItem(folder.getTotalItem() + 1);
                }
            } finally {
                cursor.close();
            }
        }
        return new ArrayList<>(folders.values());
    }
}
