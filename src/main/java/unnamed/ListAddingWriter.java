/*
 * Singleton AppPrefs subclass whose addItem appends a ListItem to the items ArrayList of the
 * AddPlayerAction held as the writer's target, ignoring null items.
 */
package unnamed;

import java.util.ArrayList;

public final class ListAddingWriter extends AppPrefs {
    public static final ListAddingWriter INSTANCE = new ListAddingWriter();

    @Override
    public final void addItem(JsonWriterLike jsonWriterLike, Object obj) {
        ListItem listItem = (ListItem) obj;
        if (listItem == null) {
            return;
        }
        ((ArrayList) ((AddPlayerAction) jsonWriterLike.target).items).add(listItem);
    }
}
