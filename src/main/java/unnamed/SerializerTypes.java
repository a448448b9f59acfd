/*
 * Builds a fixed set of shared descriptors once, when the class is first loaded. It covers
 * CharSequence, Parcelable, Serializable and IBinder values, plus array, list and set forms for
 * Parcelable and CharSequence. Each container form comes in two variants: one built with a marker
 * object and one built with a ClassReferenceType of the element class. All fields are static
 * final, so callers can only read them after initialisation.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;

public abstract class SerializerTypes {
    public static final TypeDescriptor charSequenceSerializer;
    public static final TypeDescriptor parcelableSerializer;
    public static final TypeDescriptor serializableSerializer;
    public static final TypeDescriptor binderSerializer;
    /**
     * The ElementDescriptor fields are taken from fields of factory results, while the
     * TypeDescriptor fields come from toTypeDescriptor calls.
     */
    public static final ElementDescriptor parcelableArraySerializer;
    public static final ElementDescriptor parcelableNullableSerializer;
    public static final ElementDescriptor parcelableListSerializer;
    public static final ElementDescriptor parcelableNullableListSerializer;
    public static final ElementDescriptor charSequenceArraySerializer;
    public static final ElementDescriptor charSequenceNullableSerializer;
    public static final ElementDescriptor charSequenceListSerializer;
    public static final ElementDescriptor charSequenceNullableListSerializer;
    public static final TypeDescriptor parcelableSetSerializer;
    public static final TypeDescriptor parcelableNullableSetSerializer;
    public static final TypeDescriptor parcelableNullableSetWrapper;

    static {
        charSequenceSerializer = new ClassReferenceType(KotlinClasses.classOf(CharSequence.class)).toTypeDescriptor();
        parcelableSerializer = new ClassReferenceType(KotlinClasses.classOf(Parcelable.class)).toTypeDescriptor();
        serializableSerializer = new ClassReferenceType(KotlinClasses.classOf(Serializable.class)).toTypeDescriptor();
        binderSerializer = new ClassReferenceType(KotlinClasses.classOf(IBinder.class)).toTypeDescriptor();
        // create receives the element class and an element argument, and only the element field of
        // its result is kept. The array variants differ only in that second argument.
        parcelableArraySerializer = SerializerFactory.create(KotlinClasses.classOf(Parcelable.class), NullSerializerMarker.INSTANCE).element;
        parcelableNullableSerializer = SerializerFactory.create(KotlinClasses.classOf(Parcelable.class), new ClassReferenceType(KotlinClasses.classOf(Parcelable.class))).element;
        // The list variants pass only the element argument to createList and keep the descriptor
        // field of the result.
        parcelableListSerializer = SerializerFactory.createList(NullSerializerMarker.INSTANCE).descriptor;
        parcelableNullableListSerializer = SerializerFactory.createList(new ClassReferenceType(KotlinClasses.classOf(Parcelable.class))).descriptor;
        charSequenceArraySerializer = SerializerFactory.create(KotlinClasses.classOf(CharSequence.class), CharSequenceMarker.INSTANCE).element;
        charSequenceNullableSerializer = SerializerFactory.create(KotlinClasses.classOf(CharSequence.class), new ClassReferenceType(KotlinClasses.classOf(CharSequence.class))).element;
        charSequenceListSerializer = SerializerFactory.createList(CharSequenceMarker.INSTANCE).descriptor;
        charSequenceNullableListSerializer = SerializerFactory.createList(new ClassReferenceType(KotlinClasses.classOf(CharSequence.class))).descriptor;
        // The set variants come from the GenericSurrogate companion and are fed the same two kinds
        // of element argument as the arrays and lists.
        SerializerCompanion companion = GenericSurrogate.Companion;
        parcelableSetSerializer = companion.serializer(NullSerializerMarker.INSTANCE).toTypeDescriptor();
        parcelableNullableSetSerializer = companion.serializer(new ClassReferenceType(KotlinClasses.classOf(Parcelable.class))).toTypeDescriptor();
        // The serializer is kept in a local so its own descriptor can be checked before deciding
        // what the companion receives. This field differs from parcelableNullableSetSerializer
        // only when that check wraps the serializer in NullableTypeWrapper.
        TypeSerializer serializer = new ClassReferenceType(KotlinClasses.classOf(Parcelable.class));
        // wrap as nullable unless the descriptor already is nullable
        parcelableNullableSetWrapper = companion.serializer(!serializer.toTypeDescriptor().isNullable() ? new NullableTypeWrapper(serializer) : serializer).toTypeDescriptor();
    }
}
