/*
 * Holds the person details block's root and text views for the cast info screen to fill in. The
 * class has no inflate or bind of its own, so whoever builds it passes in views it has already
 * found.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the person details block of activity_person_cast_info, built inline there. */
public final class DetailsBinding implements ViewBinding {
    /**
     * Root of the block, which getRoot returns.
     */
    public final LinearLayout rootView;
    public final TextView tvDateOfBirth, tvGender, tvKnownFor, tvName, tvPlaceOfBirth;

    public DetailsBinding(LinearLayout rootView, TextView tvDateOfBirth, TextView tvGender, TextView tvKnownFor, TextView tvName,
                          TextView tvNameText, TextView tvPlaceOfBirth) {
        this.rootView = rootView;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.tvKnownFor = tvKnownFor;
        this.tvName = tvName;
        this.tvPlaceOfBirth = tvPlaceOfBirth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
