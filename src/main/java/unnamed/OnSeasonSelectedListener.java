package unnamed;

/** Told which season the user picked in the season picker. */
public interface OnSeasonSelectedListener {

    void onSeasonSelected(int seasonNumber);
}
