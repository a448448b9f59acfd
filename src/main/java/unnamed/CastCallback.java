package unnamed;

/** The host of a TMDB cast list (ItemAdapter type 1): the movie/series detail screen's cast click handler. */
public interface CastCallback {
}
