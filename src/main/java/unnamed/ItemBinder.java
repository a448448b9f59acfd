/*
 * Connects list entry views to the playback controller. attach wraps the bind listener in an
 * EntryWrapper, and invoke installs the owner's header click listener.
 */
package unnamed;

public final class ItemBinder implements ItemAttacher, ItemCallback {

    public final MediaPlaybackController owner;

    public ItemBinder(MediaPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void attach(Object itemView, BindListener listener) {
        // Any item that is not an EntryView throws ClassCastException.
        EntryView view = (EntryView) itemView;
        view.setEntry(new EntryWrapper(listener));
    }

    @Override
    public void invoke(Object item) {
        ((EntryView) item).setHeaderClickListener(this.owner.onEntryHeaderClickListener);
    }
}
