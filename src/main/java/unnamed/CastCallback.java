package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.aldator.ultraxcplayer.tmdb.activities.PersonCastInfoActivity;
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel;

/** The host of a TMDB cast list (ItemAdapter type 1): the movie/series detail screen's cast click handler. */
public interface CastCallback {
    /** A cast member was clicked (DispatchCallback kind 0): the screen opens the person's details. */
    void onCastClick(TMDBCastModel cast);

    /** Opens the cast member's details (PersonCastInfoActivity reads the model from "model"). */
    static void openPerson(Activity from, TMDBCastModel cast) {
        Intent intent = new Intent(from, PersonCastInfoActivity.class);
        intent.putExtra("model", cast);
        from.startActivity(intent);
    }
}
