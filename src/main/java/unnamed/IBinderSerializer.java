/*
 * Gets an IBinder from a bundle-backed holder and describes the type as android.os.IBinder.
 * getBinder accepts only a BundleBinderHolder and looks up the holder's key in its bundle. Any
 * other holder raises IllegalArgumentException, and a missing binder is passed to
 * Intrinsics.throwMissingKey.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class IBinderSerializer implements CollectionElement {
    public static final ClassDescriptor descriptor;

    static {
        descriptor = TypeDescriptors.of("android.os.IBinder", new TypeDescriptor[0]);
    }

    public static IBinder getBinder(ViewUtils holder) {
        if (!(holder instanceof BundleBinderHolder)) {
            String message = ArrayIterators.l(descriptor.name, holder);
            throw new IllegalArgumentException(message.toString());
        }
        BundleBinderHolder bundleHolder = (BundleBinderHolder) holder;
        Bundle bundle = bundleHolder.bundle;
        String key = bundleHolder.key;
        Intrinsics.checkNotNullParameter(key, "key");
        IBinder value = bundle.getBinder(key);
        if (value != null) {
            return value;
        }
        Intrinsics.throwMissingKey(key);
        throw null;
    }
}
