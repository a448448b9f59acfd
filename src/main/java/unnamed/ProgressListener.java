package unnamed;

/**
 * Reports a long load to the ContentViewModel the import screens observe: progress text goes to
 * selectedTypeLive, a failure posts false to errorLive. Kind 0 is the M3U playlist import
 * (ImportM3uActivity), kind 1 the file download of SaveFilesTask.
 */
public final class ProgressListener {
    public final ContentViewModel viewModel;
    public final int kind;

    public ProgressListener(ContentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** A step message such as "Loading: 3/120" from the playlist parser. */
    public void onProgress(String message) {
        this.viewModel.selectedTypeLive.postValue(message);
    }

    /** The load failed; the screens show their error state on false. */
    public void onError(String message) {
        this.viewModel.errorLive.postValue(false);
    }
}
