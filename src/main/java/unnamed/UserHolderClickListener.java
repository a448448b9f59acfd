package unnamed;

import android.view.View;

/**
 * The profile row's swipe actions (ItemAdapter type 3): kind 0 slides the row open to show its
 * edit and delete buttons, kind 1 slides it closed again.
 */
public final class UserHolderClickListener implements View.OnClickListener {
    public final UserViewHolder holder;
    public final int kind;

    public UserHolderClickListener(UserViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.holder.swipeLayout.open(true);
        } else {
            this.holder.swipeLayout.close(true);
        }
    }
}
