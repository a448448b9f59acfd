package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

/**
 * A live channel row's answer to its stream menu (StreamListAdapter): the heart follows the
 * channel's favourite state, and a channel that leaves the list it is shown in (unfavoured in the
 * favourites list, removed from the recent list) leaves the row list too.
 */
public final class ChannelFavoriteCallback implements FavoriteCallback {
    public final ChannelViewHolder holder;
    public final StreamListAdapter adapter;
    public final StreamDataModel model;

    public ChannelFavoriteCallback(ChannelViewHolder holder, StreamListAdapter adapter, StreamDataModel model) {
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        if (this.holder.favoriteIcon != null) {
            ViewUtils.setVisible(this.holder.favoriteIcon, isFavorite);
        }
        if (!isFavorite && "-3".equals(this.model.getCategoryId())) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        ArrayList<StreamDataModel> list = new ArrayList<>(this.adapter.data.getCurrentList());
        if (list.remove(this.model)) {
            this.adapter.submitList(list);
        }
    }
}
