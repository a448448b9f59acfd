/*
 * Adapts ArrayList to the collection serializer base: get makes an empty list, size and count
 * report the element count, collection gives an iterator, add inserts at an index, and createCopy
 * builds a new ArrayList from any Collection. size, insert and add cast to ArrayList, while
 * collection, count and createCopy accept any Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayListCollectionSerializer extends CollectionSerializerBase {
    public final ElementDescriptor elementDescriptor;

    public ArrayListCollectionSerializer(CollectionElement element) {
        super(element);
        // Built once from the element's descriptor and 1, then returned unchanged by
        // getTypeDescriptor.
        this.elementDescriptor = new ElementDescriptor(element.getDescriptor(), 1);
    }

    @Override
    public final TypeDescriptor getTypeDescriptor() {
        return this.elementDescriptor;
    }

    @Override
    public final Object get() {
        return new ArrayList();
    }

    @Override
    public final int size(Object obj) {
        ArrayList list = (ArrayList) obj;
        return list.size();
    }

    @Override
    public final Iterator collection(Object obj) {
        Collection collection = (Collection) obj;
        return collection.iterator();
    }


    @Override
    public final int count(Object obj) {
        Collection collection = (Collection) obj;
        return collection.size();
    }

    @Override
    public final Object insert(Object obj) {
        // Returns the same list unchanged; an argument that is not an ArrayList throws
        // ClassCastException.
        ArrayList list = (ArrayList) obj;
        return list;
    }

    @Override
    public final void add(int index, Object obj, Object obj2) {
        ((ArrayList) obj).add(index, obj2);
    }

    @Override
    public final Object createCopy(Object obj) {
        Collection collection = (Collection) obj;
        return new ArrayList(collection);
    }
}
