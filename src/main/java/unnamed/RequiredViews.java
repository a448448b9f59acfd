package unnamed;

import android.view.View;

/** Finds the views of the hand-written view bindings and fails the way generated bindings do. */
final class RequiredViews {
    private RequiredViews() {
    }

    /** Returns the view with this id under root, or throws naming the missing id. */
    static <T extends View> T get(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
