package unnamed;

/** Told once the audio service has been fetched and stored. */
public interface AudioReadyCallback {
    void onReady();
}
