/*
 * Exposes SubActivityBinding.inflate as a Kotlin Function1 singleton, so code that expects an
 * inflater function can be given INSTANCE.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** SubActivityBinding::inflate as the function the subscription screen hands to its binding base. */
public final class SubActivityBindingInflater implements Function1<LayoutInflater, SubActivityBinding> {
    public static final SubActivityBindingInflater INSTANCE = new SubActivityBindingInflater();

    private SubActivityBindingInflater() {
    }

    @Override
    public SubActivityBinding invoke(LayoutInflater p0) {
        // Rejects a null inflater with Kotlin's standard null-parameter exception before
        // inflating.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SubActivityBinding.inflate(p0);
    }
}
