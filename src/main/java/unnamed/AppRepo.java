package unnamed;

/** Repository of the local media player: its watch-position store, the media files and the IO dispatchers. */
public final class AppRepo {

    public final AudioVideoDatabase db;
    public final AudioVideoDatabase dbHelper;
    public final DispatcherProvider dispatcherProvider;
    public final FileManager storage;

    public AppRepo(AudioVideoDatabase db, DispatcherProvider dispatcherProvider, FileManager fileManager) {
        this.db = db;
        this.dbHelper = db;
        this.dispatcherProvider = dispatcherProvider;
        this.storage = fileManager;
    }
}
