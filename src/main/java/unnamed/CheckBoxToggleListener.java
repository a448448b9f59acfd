package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Ref;

/** A dialog's check box (kind 22: the speed dialog's "remember"): its checked state goes to the shared flag. */
public final class CheckBoxToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef flag;
    public final int kind;

    public CheckBoxToggleListener(Ref.BooleanRef flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        flag.element = ((CompoundButton) view).isChecked();
    }
}
