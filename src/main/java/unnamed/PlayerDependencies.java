/*
 * Holds a Context and two ComponentProvider references in final fields, all fixed by the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class PlayerDependencies {
    public final Context context;
    public final ComponentProvider first;
    public final ComponentProvider second;

    public PlayerDependencies(Context context, ComponentProvider first, ComponentProvider second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
