// Stand-in for the device's media store (Android's media scanner and its "media" content provider), which a
// Robolectric device does not have. Each query scans the external storage folder for video or audio files,
// by file extension, and answers the MediaStore columns asked for. Register it under the authority "media".
package stubs.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MediaStoreProvider extends ContentProvider {
    private static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "avi", "webm", "3gp", "mov", "ts");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "ogg", "wav", "flac");
    /** Play times in milliseconds (the media store's unit) by file name; files not named here have 0. */
    public static final java.util.Map<String, Long> durations = new java.util.HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** .../video/media or .../audio/media: the files of that kind, ids in path order starting at 1. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> kinds = uri.getPathSegments().contains("audio") ? AUDIO : VIDEO;
        ArrayList<File> files = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), kinds, files);
        files.sort(null);
        String[] columns = projection != null ? projection
                : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = file.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[c] = file.length(); break;
                    case MediaStore.MediaColumns.DATA: row[c] = file.getAbsolutePath(); break;
                    case "duration": row[c] = durations.getOrDefault(file.getName(), 0L); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void scan(File dir, List<String> kinds, List<File> out) {
        File[] entries = dir.listFiles();
        if (entries == null) return;
        for (File entry : entries) {
            String name = entry.getName().toLowerCase(Locale.ROOT);
            if (entry.isDirectory()) scan(entry, kinds, out);
            else if (kinds.contains(name.substring(name.lastIndexOf('.') + 1))) out.add(entry);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** Deleting a row of the media store deletes nothing on storage here; the app deletes the file itself. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
