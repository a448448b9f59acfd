/*
 * Stores a List<Parcelable> in a Bundle and reads it back, under the key held by the encoder or
 * decoder. Decoders that are not Bundle-backed are rejected with IllegalArgumentException, and a
 * missing entry fails on read instead of yielding an empty list.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListSerializer implements CollectionElement {
    public static final ParcelableListSerializer INSTANCE = new ParcelableListSerializer();
    public static final NamedDescriptor descriptor = LiveCache.create("kotlin.collections.List<android.os.Parcelable>", new TypeDescriptor[0]);

    @Override
    public final void write(BundleEncoder encoder, Object value) {
        this.writeList(encoder, (List)value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return ParcelableListSerializer.descriptor;
    }

    @Override
    public final ArrayList read(DateUtils decoder) {
        if(!(decoder instanceof BundleDecoder)) {
            throw new IllegalArgumentException(ErrorMessages.typeMismatch(ParcelableListSerializer.descriptor.serialName, decoder).toString());
        }
        Bundle bundle0 = ((BundleDecoder)decoder).bundle;
        String key0 = ((BundleDecoder)decoder).key;
        Class class0 = AppPreferences.getJavaClass(Reflection.getOrCreateKotlinClass(Parcelable.class));
        CommonUtils.checkNotNullParameter(key0, "key");
        // API 34 and later use the class-typed getter; older releases use the untyped
        // getParcelableArrayList.
        ArrayList arrayList0 = Build.VERSION.SDK_INT >= 34 ? CompatHelpers.getParcelableArrayList(bundle0, key0, class0) : bundle0.getParcelableArrayList(key0);
        // A missing key, or a null stored value, throws via throwMissingKey. A stored empty list
        // is returned as is.
        if(arrayList0 == null) {
            CommonUtils.throwMissingKey(key0);
            throw null;
        }
        return arrayList0;
    }

    public final void writeList(BundleEncoder encoder, List value) {
        CommonUtils.checkNotNullParameter(value, "value");
        if(!(encoder instanceof BundleEncoder)) {
            throw new IllegalArgumentException(ErrorMessages.encoderTypeMismatch(ParcelableListSerializer.descriptor.serialName, encoder).toString());
        }
        Bundle bundle0 = encoder.bundle;
        String key0 = encoder.key;
        CommonUtils.checkNotNullParameter(key0, "key");
        // Bundle stores only ArrayList values, so the list is converted before it is put.
        bundle0.putParcelableArrayList(key0, ListUtils.toArrayList(value));
    }
}
