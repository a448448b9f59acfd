package unnamed;

import androidx.lifecycle.Observer;

/**
 * Passes each LiveData value to the screen's callback. The id only tells apart the screens that
 * create it.
 */
public final class LiveDataObserver implements Observer {
    public final Object callback;
    public final int id;

    public LiveDataObserver(Object callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        CommonUtils.runCallback(callback, value);
    }
}
