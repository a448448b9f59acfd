package unnamed;

import android.view.View;

/** Finds the views of the hand-written view bindings and fails the way generated bindings do. */
final class BindingLookup {
    private BindingLookup() {
    }

    /** Returns the view with this id under root, or throws naming the missing id. */
    static <T extends View> T req(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw missing(root, id);
        }
        return view;
    }

    /**
     * Returns the first of these ids found under root; a merged binding gets one id per layout it
     * stands for. Throws naming the first id when none is found.
     */
    static <T extends View> T first(View root, int... ids) {
        for (int id : ids) {
            T view = root.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw missing(root, ids[0]);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
