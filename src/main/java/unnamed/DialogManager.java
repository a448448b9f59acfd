package unnamed;

/**
 * Playlist dialogs' helper: holds the stream database the chosen playlist rows go to and the
 * toast maker that reports the outcome.
 */
public final class DialogManager {
    public final StreamDatabase db;
    public final ToastMaker toaster;

    public DialogManager(StreamDatabase db, ToastMaker toaster) {
        this.db = db;
        this.toaster = toaster;
    }
}
