/*
 * Writes a collection by passing each element, in order, to the wrapped element writer; kind 0
 * treats the value as an Iterable, and any other kind treats it as a Java array read through
 * reflection.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionWriter extends AppPrefs {
    public final AppPrefs elementWriter;
    public final int kind;

    public CollectionWriter(AppPrefs appPrefs, int i) {
        super();
        this.kind = i;
        this.elementWriter = appPrefs;
    }

    @Override
    public final void write(JsonWriterLike jsonWriterLike, Object obj) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) obj;
                // A null collection writes nothing and raises no error.
                if (iterable != null) {
                    for (Object next : iterable) {
                        this.elementWriter.write(jsonWriterLike, next);
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    // Array.getLength and Array.get also accept primitive arrays, boxing each
                    // element; a value that is not an array makes getLength throw
                    // IllegalArgumentException.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        this.elementWriter.write(jsonWriterLike, Array.get(obj, i));
                    }
                    return;
                }
                return;
        }
    }
}
