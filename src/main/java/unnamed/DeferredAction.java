package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

public final class DeferredAction implements Runnable {
    public final int action;
    public final StreamActions target;
    public final StreamDataModel model;
    public final ToggleCallback callback;

    public DeferredAction(StreamActions target, StreamDataModel model, ToggleCallback callback, int action) {
        this.action = action;
        this.target = target;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 12, the stream menu's confirmed "remove from playlist": the stream leaves the playlist table and
        // the callback hears the outcome.
        target.toggleFavourite(model, "playlist", callback);
    }
}
