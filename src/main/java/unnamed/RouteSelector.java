/*
 * Wraps a Bundle and lazily reads its "controlCategories" string list into a cached field, turning
 * an absent or empty list into an immutable empty list. Equality, hashing, emptiness and
 * getControlCategories each load the cache first, so selectors compare by category list alone.
 * EMPTY wraps an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RouteSelector {
    public static final RouteSelector EMPTY = new RouteSelector(new Bundle(), null);
    public final Bundle bundle;
    public List controlCategories;

    /**
     * Loads only once: a non-null list passed to the constructor is kept as is and the bundle is
     * never read.
     */
    public final void loadControlCategories() {
        if (this.controlCategories == null) {
            ArrayList<String> stringArrayList = this.bundle.getStringArrayList("controlCategories");
            this.controlCategories = stringArrayList;
            if (stringArrayList == null || stringArrayList.isEmpty()) {
                this.controlCategories = Collections.emptyList();
            }
        }
    }

    public RouteSelector(Bundle bundle, ArrayList arrayList) {
        this.bundle = bundle;
        this.controlCategories = arrayList;
    }

    /**
     * A null bundle gives null, not EMPTY.
     */
    public static RouteSelector fromBundle(Bundle bundle) {
        if (bundle != null) {
            return new RouteSelector(bundle, null);
        }
        return null;
    }

    public final boolean isEmpty() {
        loadControlCategories();
        return this.controlCategories.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RouteSelector) {
            RouteSelector other = (RouteSelector) obj;
            loadControlCategories();
            other.loadControlCategories();
            return this.controlCategories.equals(other.controlCategories);
        }
        return false;
    }

    public final int hashCode() {
        loadControlCategories();
        return this.controlCategories.hashCode();
    }

    public final String toString() {
        return "MediaRouteSelector{ controlCategories=" + Arrays.toString(getControlCategories().toArray()) + " }";
    }

    public final ArrayList getControlCategories() {
        loadControlCategories();
        // Returns a fresh copy, so callers can change it without touching the cached list.
        return new ArrayList(this.controlCategories);
    }
}
