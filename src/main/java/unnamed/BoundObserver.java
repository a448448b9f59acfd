package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Passes each value of the LiveData it is bound to on to a callback. */
public final class BoundObserver implements Observer<Object> {
    public final Function1<Object, ?> callback;
    public final LiveData<?> source;

    public BoundObserver(Function1<Object, ?> callback, LiveData<?> source) {
        this.callback = callback;
        this.source = source;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
