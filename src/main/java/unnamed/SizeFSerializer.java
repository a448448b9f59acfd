/*
 * Serializes android.util.SizeF values into and out of a Bundle, under the key held by the bundle
 * encoder or decoder. Any other encoder or decoder type is rejected with an
 * IllegalArgumentException whose message names the descriptor's serial name.
 */
package unnamed;

import android.os.Bundle;
import android.util.SizeF;

public final class SizeFSerializer implements CollectionElement {
    public static final SizeFSerializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new SizeFSerializer();
        DESCRIPTOR = LiveCache.createDescriptor("android.util.SizeF", new TypeDescriptor[0]);
    }

    @Override
    public final void encode(BundleWriter encoder, Object value) {
        SizeF size = (SizeF) value;
        Intrinsics.checkNotNullParameter(size, "value");
        if(!(encoder instanceof BundleWriter)) {
            throw new IllegalArgumentException(ArrayIterators.encoderMismatchMessage(SizeFSerializer.DESCRIPTOR.serialName, encoder).toString());
        }

        Bundle bundle = encoder.bundle;
        String key = encoder.key;
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putSizeF(key, size);
    }

    @Override
    public final Object decode(ViewUtils decoder) {
        if(decoder instanceof BundleReader) {
            Bundle bundle = ((BundleReader)decoder).bundle;
            String key = ((BundleReader)decoder).key;
            Intrinsics.checkNotNullParameter(key, "key");
            SizeF size = bundle.getSizeF(key);
            // A missing entry is reported through throwMissingKey naming the key, and the throw
            // after it makes sure decode never returns null.
            if(size == null) {
                Intrinsics.throwMissingKey(key);
                throw null;
            }

            return size;
        }

        throw new IllegalArgumentException(ArrayIterators.decoderMismatchMessage(SizeFSerializer.DESCRIPTOR.serialName, decoder).toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return SizeFSerializer.DESCRIPTOR;
    }
}
