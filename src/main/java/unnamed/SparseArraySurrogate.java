package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"UnsafeOptInUsageError"})
public final class SparseArraySurrogate<T> {
    @NotNull
    public static final SparseArraySurrogateCompanion Companion = new SparseArraySurrogateCompanion();
    // One entry per element: the first is created lazily, and the second is null.
    public static final LazyValue[] childSerializers = new LazyValue[]{LazyFactory.create(LazyMode.PUBLICATION, new ControllerConfig(2)), null};
    public static final SerialDescriptorBuilder descriptor;
    public final List keys;
    public final List values;

    static {
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        serialDescriptorBuilder.addElement("keys");
        serialDescriptorBuilder.addElement("values");
        descriptor = serialDescriptorBuilder;
    }

    public SparseArraySurrogate(List list, List list2, int i) {
        // Bit 0 marks "keys" and bit 1 marks "values". For example, mask 1 gives 3 & ~1 = 2, so
        // only element 1, "values", is reported, using the single-field message. Mask 0 reports
        // both fields with the plural message.
        if (3 != (i & 3)) {
            // collect the names of the fields whose bits are missing from the mask
            ArrayList missing = new ArrayList();
            int i2 = 3 & (~i);
            // The bits were masked with 3 beforehand, so only the first two iterations can add a
            // name.
            for (int i3 = 0; i3 < 32; i3++) {
                if ((i2 & 1) != 0) {
                    missing.add(descriptor.elements[i3]);
                }
                i2 >>>= 1;
            }
            String serialName = descriptor.serialName;
            throw new StreamException(missing.size() == 1 ? QueryBuilder.concat(new StringBuilder("Field '"), (String) missing.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing", null);
        }
        this.keys = list;
        this.values = list2;
    }

    // Builds directly from two lists with no presence check.
    public SparseArraySurrogate(ArrayList arrayList, ArrayList arrayList2) {
        this.keys = arrayList;
        this.values = arrayList2;
    }
}
