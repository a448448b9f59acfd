package unnamed;

/**
 * Told when the user confirmed an episode action.
 */
public interface ConfirmCallback {
    void onSeriesEpisodeAction();
}
