/*
 * Provider that returns a value chosen by kind. For kind 0, source must be another
 * PackageNameProvider whose own source is a Context; the result is that Context's package name,
 * and a null name throws. Any other kind returns source itself.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements ValueProvider {
    public final Object source;
    public final int kind;


    public PackageNameProvider(Object subscriber, int value) {
        kind = value;
        source = subscriber;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                String pkgName = ((Context) ((PackageNameProvider) source).source)
                        .getPackageName();

                if (pkgName == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable @Provides method");
                }
                return pkgName;
            }

            default: {
                return source;
            }
        }
    }
}
