/*
 * Shows a list of media file entries as list rows or grid cells. The constructor reads the layout
 * choice, the sort mode and the last played id from shared preferences once. It hands the caller's
 * list to SortUtils.sort, then copies it for search filtering. onCreateViewHolder picks a layout
 * by gridMode. onBindViewHolder fills the title, size, duration and thumbnail for one position,
 * highlights the last played entry, and attaches click and long-click handlers. Audio entries take
 * their thumbnail from embedded artwork decoded at a reduced sample size, and other entries load
 * theirs through Glide.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;

import java.io.File;
import java.util.ArrayList;

public final class ContentAdapter extends FilterSource implements Filterable {
    public final Context context;
    /**
     * Fixed at construction, so changing the preference has no effect on an adapter that already
     * exists.
     */
    public final boolean gridMode;
    /**
     * The same list instance the caller passed in, not a copy, so any reordering done by the sort
     * in the constructor shows here too.
     */
    public final ArrayList items;
    /**
     * Compared case-insensitively against each entry's id to decide which title gets the accent
     * style.
     */
    public final String lastPlayedId;
    /** A copy of items as sorted below, which a search filters and an empty search gives back. */
    public final ArrayList originalItems;
    /**
     * Only "type_audio" is tested; any other value takes the video path for both the last played
     * key and the thumbnail loading.
     */
    public final String type;

    public ContentAdapter(Context context, ArrayList videoDetailList, String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoDetailList, "videoDetailList");
        Intrinsics.checkNotNullParameter(type, "type");
        this.context = context;
        this.items = videoDetailList;
        this.type = type;
        SharedPreferences preferences = ViewUtils.preferences;
        // With no preferences object, the list layout is used.
        this.gridMode = preferences != null ? preferences.getBoolean("videodetailviewtype", false) : false;
        SharedPreferences sortPreferences = ViewUtils.preferences;
        // Only modes 1 and 2 reorder the list; 0 and any other value keep the order as given.
        int sortMode = sortPreferences != null ? sortPreferences.getInt("videodetailsort", 0) : 0;
        if (sortMode == 1) {
            SortUtils.sort(new SortComparator(new ModelComparators(4), 2), videoDetailList);
        }
        if (sortMode == 2) {
            SortUtils.sort(new SortComparator(new ModelComparators(5), 3), videoDetailList);
        }
        this.originalItems = new ArrayList(videoDetailList);
        // Stays empty when preferences are missing or the stored value is null.
        String lastPlayed = "";
        if (type.equals("type_audio")) {
            SharedPreferences audioPreferences = ViewUtils.preferences;
            if (audioPreferences != null) {
                String stored = audioPreferences.getString("lastplayaudioid", "");
                if (stored != null) {
                    lastPlayed = stored;
                }
            }
        } else {
            SharedPreferences videoPreferences = ViewUtils.preferences;
            if (videoPreferences != null) {
                String stored = videoPreferences.getString("lastplayvideoid", "");
                if (stored != null) {
                    lastPlayed = stored;
                }
            }
        }
        this.lastPlayedId = lastPlayed;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        // Builds a new filter on each call, bound to this adapter.
        return new ItemFilter(this, 0);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder baseViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        if (this.gridMode) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_detail_adapter_grid_view, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            baseViewHolder = new ItemViewHolder(this, view);
        } else {
            View view2 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_detail_adapter, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
            baseViewHolder = new ItemViewHolder(this, view2);
        }
        return baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FileModel fileModel = (FileModel) obj;
        // Collects the formatted size during binding so the long-click listener built at the end
        // receives it.
        final CastSessionHolder castSessionHolder = new CastSessionHolder();
        String str = "";
        castSessionHolder.sizeText = "";
        // An entry without a file gets an empty title.
        String name = fileModel.getFile() != null ? fileModel
                .getFile().getName() : str;
        if (name == null) {
            name = str;
        }
        // Drops everything from the last dot on, so "clip.final.mp4" shows as "clip.final".
        if (StringUtils.contains(name, ".", false)) {
            name = name
                    .substring(0, StringUtils.lastIndexOf(6, name, "."));
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
        }
        TextView titleView = itemViewHolder.titleView;
        if (titleView != null) {
            titleView.setText(name);
        }
        TextView textView = itemViewHolder.durationView;
        if (textView != null) {
            // The duration view is shown on every bind; when there is no duration it is given
            // empty text further down.
            ViewUtils
                    .setVisible(textView, true);
        }
        ContentAdapter adapter = itemViewHolder.adapter;

        // Both branches set the font and the color, so a reused row never keeps the highlight from
        // an entry it showed before.
        if (adapter.lastPlayedId != null && adapter.lastPlayedId
                .equalsIgnoreCase(fileModel.getId())) {
            Typeface font = ResourcesCompat.getFont(adapter.context, R.font.montserrat_semi_bold);
            TextView titleView2 = itemViewHolder.titleView;
            if (titleView2 != null) {
                titleView2.setTypeface(font);
            }
            TextView titleView3 = itemViewHolder.titleView;
            if (titleView3 != null) {
                titleView3.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorAccent));
            }
        } else {
            Typeface font2 = ResourcesCompat.getFont(adapter.context, R.font.montserrat_medium);
            TextView textView2 = itemViewHolder.titleView;
            if (textView2 != null) {
                textView2.setTypeface(font2);
            }
            TextView titleView4 = itemViewHolder.titleView;
            if (titleView4 != null) {
                titleView4.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorWhite));
            }
        }
        // A missing file counts as 0 bytes before formatting.
        String size = DurationFactory.formatSize(fileModel.getFile() != null ? fileModel
                .getFile().length() : 0L);
        castSessionHolder.sizeText = size;
        TextView textView3 = itemViewHolder.sizeView;
        if (textView3 != null) {
            textView3.setText(size);
        }
        String path = fileModel.getPath();
        // With an empty path the thumbnail view is not touched.
        if (path.length() > 0) {
            if (Intrinsics.areEqual(adapter.type, "type_audio")) {
                if (itemViewHolder.thumbnailView != null) {
                    // Set first so the placeholder remains when the file is missing, has no
                    // artwork, or fails to decode.
                    itemViewHolder.thumbnailView.setImageResource(R.drawable.placeholder);
                }
                try {
                    if (new File(path).exists()) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        // The finally block releases the retriever even when setDataSource or
                        // reading the picture throws.
                        try {
                        mediaMetadataRetriever.setDataSource(path);
                        byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                        if (embeddedPicture != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first decode reads only the dimensions, without allocating
                            // pixels, so the sample size can be chosen before the real decode.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length, options);
                            int height = options.outHeight;
                            int width = options.outWidth;
                            int sampleSize = 1;
                            // Doubles the sample size while half of both sides, divided by it,
                            // stays above 200. For 1000x800, halves 500 and 400 give 2 at the
                            // first step, and then 400/2=200 stops the loop, so the image decodes
                            // at about 500x400; images of at most 200 on both sides keep 1.
                            if (height > 200 || width > 200) {
                                int halfHeight = height / 2;
                                int halfWidth = width / 2;
                                while (true) {
                                    if (halfHeight / sampleSize <= 200) {
                                        break;
                                    } else if (halfWidth / sampleSize <= 200) {
                                        break;
                                    } else {
                                        sampleSize *= 2;
                                    }
                                }
                            }
                            options.inSampleSize = sampleSize;
                            options.inJustDecodeBounds = false;
                            // The second decode applies the chosen sample size and produces the
                            // bitmap shown in the row.
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length, options);
                            Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(...)");
                            ImageView imageView = itemViewHolder.thumbnailView;
                            if (imageView != null) {
                                imageView.setImageBitmap(decodeByteArray);
                            }
                        }
                        } finally {
                            mediaMetadataRetriever.release();
                        }
                    }
                } catch (Exception e) {
                    e
                            .printStackTrace();
                }
            } else {
                ImageView imageView2 = itemViewHolder.thumbnailView;
                if (imageView2 != null) {
                    Context context = adapter.context;
                    // Glide loads the path with a 0.1 size thumbnail request and shows the
                    // placeholder until loading finishes.
                    com.bumptech.glide.Glide.with(context)
                            .load(fileModel.getPath())
                            .thumbnail(0.1f)
                            .placeholder(R.drawable.placeholder)
                            .into(imageView2);
                }
            }
        }
        String duration = fileModel.getDuration();
        // The duration text is the model's, or empty when it has none.
        if (duration.length() > 0) {
            TextView textView4 = itemViewHolder.durationView;
            if (textView4 != null) {
                textView4
                        .setText(fileModel.getDuration());
            }
        } else if (itemViewHolder.durationView != null) {
            itemViewHolder.durationView.setText("");
        }
        View view = itemViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Click and long click are rebound on every bind so they refer to the current entry, not
        // to the one the row showed before.
        BaseObject
                .bindClick(view, new DispatchCallback(1, adapter, fileModel));
        view.setOnLongClickListener(new ItemLongClickListener(fileModel, castSessionHolder, adapter, itemViewHolder));
    }
}
