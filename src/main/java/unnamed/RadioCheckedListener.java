package unnamed;

import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;

/** A radio list of the player (its buttons' ids are their list indexes): the checked id goes to the callback. */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Function1<Object, ?> callback;

    public RadioCheckedListener(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        callback.invoke(checkedId);
    }
}
