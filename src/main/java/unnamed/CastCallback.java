package unnamed;

import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel;

/** The host of a TMDB cast list (ItemAdapter type 1): the movie/series detail screen's cast click handler. */
public interface CastCallback {
    /** A cast member was clicked (DispatchCallback kind 0): the screen opens the person's details. */
    void onCastClick(TMDBCastModel cast);
}
