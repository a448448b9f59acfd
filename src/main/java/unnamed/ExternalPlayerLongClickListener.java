package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;

/**
 * Long press on an external player row: opens the same remove-player menu as a click
 * (ClickHandler kind 0) and consumes the press.
 */
public final class ExternalPlayerLongClickListener implements View.OnLongClickListener {
    public final ItemAdapter adapter;
    public final ExternalPlayerModelClass model;
    public final ExternalPlayerViewHolder holder;

    public ExternalPlayerLongClickListener(ItemAdapter adapter, ExternalPlayerModelClass model, ExternalPlayerViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        new ClickHandler(adapter, model, holder, 0).onClick(view);
        return true;
    }
}
