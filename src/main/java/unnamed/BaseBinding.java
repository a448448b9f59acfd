package unnamed;

import androidx.viewbinding.ViewBinding;

/** The view binding a fragment holds; the fragment casts it to its own binding class. */
public interface BaseBinding extends ViewBinding {
}
