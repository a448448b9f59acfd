package unnamed;

import androidx.lifecycle.Observer;

/** Passes each LiveData value to the screen's callback (as LiveDataObserver); the id only tells the screens apart. */
public final class ObserverAdapter implements Observer {
    public final Object callback;
    public final int id;

    public ObserverAdapter(Object callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        CommonUtils.runCallback(callback, value);
    }
}
