package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_person_cast_info, built by PersonCastInfoActivity: poster, details
 * block, the person's other roles, and the app bar and banner includes. The loading bar and the
 * biography text are found by the activity but not kept.
 */
public final class PersonCastInfoActivityBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView castRecyclerView;
    public final DetailsBinding details;
    public final IncludeAdLayoutBinding includeAdLayout;
    public final IncludeAppBarBinding includeAppBar;
    public final ImageView tvPoster;
    /** The person's biography. */
    public final TextView tvDescription;

    public PersonCastInfoActivityBinding(ConstraintLayout root, RecyclerView castRecyclerView, DetailsBinding details,
                                         IncludeAdLayoutBinding includeAdLayout, IncludeAppBarBinding includeAppBar,
                                         ProgressBar progressBarView, TextView tvDescription, ImageView tvPoster) {
        this.root = root;
        this.castRecyclerView = castRecyclerView;
        this.details = details;
        this.includeAdLayout = includeAdLayout;
        this.includeAppBar = includeAppBar;
        this.tvPoster = tvPoster;
        this.tvDescription = tvDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
