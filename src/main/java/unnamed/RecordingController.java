package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * State of the live recording (RecordingTask): whether a recording runs, whether it was asked to
 * stop (paused), and whether its notifications are muted; and the files of the recordings screen,
 * which live in a folder named after the screen's type ("Recording", where RecordingTask writes).
 */
public final class RecordingController {

    public static volatile boolean recordingActive;

    public static volatile boolean paused;

    public static volatile boolean notificationsMuted;

    private RecordingController() {
    }

    /** The files in the type's folder on the device's storage; null when there is no such folder. */
    public static File[] listDownloadFiles(String type) {
        File directory = new File(Environment.getExternalStorageDirectory(), type);
        return directory.isDirectory() ? directory.listFiles() : null;
    }
}
