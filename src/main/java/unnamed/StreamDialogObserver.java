package unnamed;

import android.widget.LinearLayout;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live channel dialog's view-model observers (StreamSelectDialog): kind 0 gets the live
 * categories, kept for the player and shown with the current one selected; kind 1 gets the
 * selected category's channels. Either way the progress view goes; a failed load (null) shows an
 * empty list.
 */
public final class StreamDialogObserver implements Function1<Object, Unit> {
    public final StreamSelectDialog dialog;
    public final int kind;

    public StreamDialogObserver(StreamSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        LiveDialogBinding binding = (LiveDialogBinding) this.dialog.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        ViewUtils.setVisible((LinearLayout) binding.includeProgress.progressLayout, false);
        ArrayList list = value != null ? (ArrayList) value : new ArrayList();
        if (this.kind == 0) {
            ExoPlayerContext.categories.clear();
            ExoPlayerContext.categories.addAll(list);
            this.dialog.restoreCategorySelection();
        } else {
            this.dialog.restoreStreamSelection(list);
        }
        return Unit.INSTANCE;
    }
}
