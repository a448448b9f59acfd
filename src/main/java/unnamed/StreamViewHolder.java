/*
 * Binds a StreamDataModel row to a title, a poster, a one-letter badge and a favourite marker, and
 * attaches click and long-click listeners. bind stores the model in currentModel.
 * removeFromFavourites later uses that model, together with the holder's adapter position, to drop
 * the row from the adapter's list and to reset the StreamActions cache for that stream type. Views
 * found by id are checked for null before each direct call on them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class StreamViewHolder extends BaseViewHolder {
    public final Context context;
    public final StreamAdapterRef adapter;
    public final StreamActions popUpHelper;
    public final TextView titleView;
    public final TextView logoView;
    public final ImageView posterView;
    public final ImageView favouriteIcon;
    public final String tag;
    /**
     * Replaced on every bind and null until the first one; removeFromFavourites accepts the null
     * case.
     */
    public StreamDataModel currentModel;
    /**
     * Compared with "favourite" in bind: in that list the heart is shown without asking the
     * database.
     */
    public final String listType;

    public StreamViewHolder(StreamActions popUpHelper, StreamAdapterRef adapter, Context contexts, View view, String tag, String listType) {
        super(view);
        this.context = contexts;
        this.tag = tag;
        this.listType = listType;
        this.adapter = adapter;
        this.popUpHelper = popUpHelper;
        this.titleView = view.findViewById(R.id.tvTitle);
        this.logoView = view.findViewById(R.id.tvLogo);
        this.posterView = view.findViewById(R.id.iv_image);
        this.favouriteIcon = view.findViewById(R.id.iv_heart);
    }

    public final void bind(StreamDataModel model) {
        this.currentModel = model;
        String name = model.getName();
        TextView textView = titleView;
        if (textView != null){
            textView.setText(name);
        }
        // first non-empty artwork URL, in order of preference
        String icon = (model.getStreamIcon() != null && !model.getStreamIcon().isEmpty())
                ? model.getStreamIcon()
                : (model.getCover() != null && !model.getCover().isEmpty())
                ? model.getCover()
                : (model.getCoverBig() != null && !model.getCoverBig().isEmpty())
                ? model.getCoverBig()
                : (model.getMovieImage() != null && !model.getMovieImage().isEmpty())
                ? model.getMovieImage()
                : "";
        int logoRes =  R.drawable.ic_app_logo;
        int fallbackRes;
        // With no artwork, live streams show the app logo and hide the badge. Other types clear
        // the poster and show the first character of the name, so "Avatar" shows "A"; an empty or
        // null name hides the badge instead.
        if (icon == null || icon.isEmpty()) {
                    if (Intrinsics.areEqual(model.getStreamType(), "live")) {
                        fallbackRes =  R.drawable.ic_app_logo;
                        if (posterView != null) posterView.setImageDrawable(ContextCompat.getDrawable(context, fallbackRes));
                        if (logoView != null) ViewUtils.hide(logoView, true);
                    } else {
                        if (posterView != null) posterView.setImageDrawable(null);
                        if (name != null && !name.isEmpty()) {
                            if (logoView != null) logoView.setText(String.valueOf(name.charAt(0)));
                            if (logoView != null) ViewUtils.setVisible(logoView, true);
                        } else {
                            if (logoView != null) ViewUtils.hide(logoView, true);
                        }
                    }
        } else {
            // When artwork exists, the image loader gets a placeholder drawable: the app logo for
            // live streams and no_poster for every other type.
            fallbackRes =
                    (!Intrinsics.areEqual(model.getStreamType(), "live"))
                            ? R.drawable.no_poster : logoRes;
            ImageLoader.load(context, icon, posterView, ContextCompat.getDrawable(context, fallbackRes));
            if(logoView != null) ViewUtils.hide(logoView,true);
        }
        if (Intrinsics.areEqual(this.listType, "favourite")) {
            if (favouriteIcon != null) favouriteIcon.setVisibility(View.VISIBLE);
        } else {
            // Outside the favourite list, the heart follows the database's favourite state for
            // this model, so it is looked up again on every bind.
            boolean isFavourite = popUpHelper.streamDb.isFavorite(model);
            if (favouriteIcon != null) ViewUtils.setVisible(favouriteIcon, isFavourite);
        }
        // Both listeners are replaced on every bind and hold this holder, so they can reach the
        // currentModel set above.
        itemView.setOnClickListener(new ActionClickListener(this,2));
        itemView.setOnLongClickListener(new LongClickHandler(this,3));

    }

    /**
     * Does nothing when there is no adapter. An exception, such as an IndexOutOfBoundsException
     * when getBindingAdapterPosition returns -1 for a detached holder, is printed and swallowed.
     * In that case the list is left unchanged and the cache reset is skipped.
     */
    public final void removeFromFavourites() {
        StreamAdapterRef adapters = this.adapter;
        if (adapters != null) {
            StreamDataModel model = this.currentModel;
            try {
                // The differ's current list is read-only, and submitList needs a different list
                // instance to compute a diff, so the rows are copied first.
                ArrayList<StreamDataModel> currentList = new ArrayList<>(adapters.differ.getCurrentList());
                // By position: the bound model may be an earlier list's copy of the row (the differ
                // does not rebind a row whose id and artwork stay the same).
                currentList.remove(getBindingAdapterPosition());
                adapters.submitList(currentList);
                // Uses the stream type of the model captured before the removal, or null if
                // nothing was ever bound.
                StreamActions.resetCachedStreams(popUpHelper, model != null ? model.getStreamType() : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
