package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the person details block of activity_person_cast_info, built inline there. */
public final class DetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvGender, tvKnownFor, tvName;

    public DetailsBinding(LinearLayout rootView, TextView tvDateOfBirth, TextView tvGender, TextView tvKnownFor, TextView tvName,
                          TextView tvNameText, TextView tvPlaceOfBirth) {
        this.rootView = rootView;
        this.tvGender = tvGender;
        this.tvKnownFor = tvKnownFor;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
