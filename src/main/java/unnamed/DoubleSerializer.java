/*
 * Writes a double through a BundleWriter and reads it back as a boxed Double from the decoder,
 * describing itself with a primitive double descriptor.
 */
package unnamed;

public final class DoubleSerializer implements CollectionElement {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final void serialize(BundleWriter bundleWriter, Object value) {
        // Any Number is accepted, so an Integer or Float value is widened to double before
        // writing.
        bundleWriter.writeDouble(((Number) value).doubleValue());
    }

    @Override
    public final Object deserialize(ViewUtils decoder) {
        return Double.valueOf(decoder.readDouble());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
