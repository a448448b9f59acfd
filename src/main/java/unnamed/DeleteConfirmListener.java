/*
 * Deletes a profile when the confirmation is accepted. invoke gets the screen's view model and
 * launches MultiUserDeleteCoroutine for the stored id in that view model's scope, so the deletion
 * runs under the view model's lifetime rather than the dialog's.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.activities.MultiUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The delete confirmation's yes: removes the profile [id] and reloads the list. */
public final class DeleteConfirmListener implements Function0<Object> {
    public final int kind;
    public final MultiUserActivity activity;
    public final String id;

    public DeleteConfirmListener(int kind, MultiUserActivity activity, String id, boolean unused) {
        this.kind = kind;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        MultiUserViewModel model = activity.getViewModel();
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null,
            new MultiUserDeleteCoroutine(model, id, null), 3);
        return Unit.INSTANCE;
    }
}
