/*
 * Holds an item list that is sorted once at construction by DEFAULT_ORDER; EMPTY is a shared
 * instance built from ItemList.EMPTY.
 */
package unnamed;

import java.util.List;

public final class OrderedItems {

    public static final ItemComparator DEFAULT_ORDER;

    public static final OrderedItems EMPTY;

    public final ItemList items;

    static {
        NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
        KeyFunction keyFunction = new KeyFunction(16);
        // DEFAULT_ORDER must be assigned before EMPTY is built, because the constructor sorts with
        // it and would otherwise read it before assignment.
        DEFAULT_ORDER = new ItemComparator(keyFunction, naturalOrder);
        ListState state = ListUtils.DEFAULT_STATE;
        EMPTY = new OrderedItems(ItemList.EMPTY);
        FieldKeys.keyOf(0);
        FieldKeys.keyOf(1);
    }

    public OrderedItems(List items) {
        this.items = ListUtils.sortedCopy(DEFAULT_ORDER, items);
    }

}
