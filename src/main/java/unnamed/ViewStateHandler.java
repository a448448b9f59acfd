/*
 * One observer class for two values of the person screen, chosen by kind. Kind 1 receives the
 * loading flag and switches between the details block and the progress bar. Any other kind
 * receives the loaded TMDB person and writes each field into the details binding or through the
 * activity's helpers. Fields the person lacks are skipped rather than cleared, so the earlier text
 * in those views stays.
 */
package unnamed;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.tmdb.activities.PersonCastInfoActivity;
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse;

import kotlin.Unit;

/**
 * The TMDB person screen's observers: 0 shows the loaded person (name, department, birthday, birthplace, gender,
 * biography, profile photo and the row of their other photos); no person leaves the screen as the cast entry filled
 * it. 1 hides the details and shows the loading bar while they load.
 */
public final class ViewStateHandler implements UnaryFunction {
    public final PersonCastInfoActivity activity;
    public final int kind;

    public ViewStateHandler(PersonCastInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Boolean.TRUE.equals treats a null flag as false, so a null value shows the details and
        // hides the bar.
        if (kind == 1) {
            ViewUtils.setVisible(activity.getBinding().details.rootView, !Boolean.TRUE.equals(value));
            ViewUtils.setVisible(activity.findViewById(R.id.progressBarView), Boolean.TRUE.equals(value));
            return Unit.INSTANCE;
        }
        // Every kind other than 1 takes this path, not only 0.
        TMDBCastPersonResponse person = (TMDBCastPersonResponse) value;
        // A null person writes nothing, so the views keep whatever was set before.
        if (person == null) {
            return Unit.INSTANCE;
        }
        DetailsBinding details = activity.getBinding().details;
        // Each text field is written only when it is non-null and non-empty, so an empty name from
        // the server never blanks a filled label.
        if (person.getName() != null && person.getName().length() != 0) {
            details.tvName.setText(person.getName());
        }
        if (person.getKnownForDepartment() != null && person.getKnownForDepartment().length() != 0) {
            details.tvKnownFor.setText(person.getKnownForDepartment());
        }
        if (person.getBirthday() != null && person.getBirthday().length() != 0) {
            details.tvDateOfBirth.setText(person.getBirthday());
        }
        if (person.getPlaceOfBirth() != null && person.getPlaceOfBirth().length() != 0) {
            details.tvPlaceOfBirth.setText(person.getPlaceOfBirth());
        }
        // Gender is only null-checked; an empty value still reaches showGender.
        if (person.getGender() != null) {
            activity.showGender(person.getGender());
        }
        if (person.getProfilePath() != null && person.getProfilePath().length() != 0) {
            // The profile path is appended to the w200 image base before it is passed to
            // TmdbServer.image and loadPoster.
            activity.loadPoster(TmdbServer.image("https://image.tmdb.org/t/p/w200/" + person.getProfilePath()));
        }
        if (person.getBiography() != null && person.getBiography().length() != 0) {
            activity.getBinding().tvDescription.setText(person.getBiography());
        }
        // Called for every non-null person, whatever its image list holds, so the photo row is
        // always refreshed.
        activity.showAlsoKnownFor(person.getPersonImages());
        return Unit.INSTANCE;
    }
}
