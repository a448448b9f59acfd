/*
 * Binds one of two kinds of list rows, chosen by the mode fixed at construction. Mode 0 shows
 * programme-guide entries with a time range, a dashed title and a description that is cut to 150
 * characters with a tappable "view more" link. Any other mode shows one poster image per string
 * path and hides the name label. The mode drives getItemCount, onCreateViewHolder and
 * onBindViewHolder alike, so the item list must hold EpgListing objects in mode 0 and String
 * poster paths otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.tmdb.activities.PersonCastInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends FilterSource {
    public final Context context;
    public final List items;
    /**
     * 0 selects programme-guide rows and the other constructor sets 1; every switch treats any
     * value other than 0 as poster rows.
     */
    public final int mode;

    /**
     * Poster mode: items must be String image paths, and this activity supplies the drawables and
     * image loading context used when binding.
     */
    public CategoryAdapter(PersonCastInfoActivity context, ArrayList categoryItems) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = categoryItems;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        switch (this.mode) {
            case 0:
                EpgViewHolder holder = (EpgViewHolder) baseViewHolder;
                EpgListing epgListing = (EpgListing) this.items.get(position);
                String title = epgListing.getTitle();
                String descriptionText = "";
                if (title == null) {
                    title = "";
                }
                String start = epgListing.getStart();
                String end = epgListing.getEnd();
                // Stays empty when a non-external entry lacks a start or end string, so the time
                // view is cleared instead of showing a partial range.
                String externalStartTimeStamp = "";
                // External entries carry timestamps that are formatted directly; other entries
                // hold start and end strings that are first parsed to milliseconds and then
                // formatted as "start-end".
                if (epgListing.isExternalEpg()) {
                    StringBuilder startDateE = new StringBuilder();
                    startDateE.append(ViewUtils.formatExternalTime(epgListing.getExternalStartTimeStamp()));
                    startDateE.append("-");
                    startDateE.append(ViewUtils.formatExternalTime(epgListing.getExternalStopTimeStamp()));
                    externalStartTimeStamp = startDateE.toString();
                } else {
                    StringBuilder startDateS = new StringBuilder();
                    if (start != null && start.length() != 0 && end != null && end.length() != 0) {
                        long startMillis = ViewUtils.parseTime(start);
                        long endMillis = ViewUtils.parseTime(end);
                        startDateS.append(ViewUtils.formatTime(startMillis));
                        startDateS.append("-");
                        startDateS.append(ViewUtils.formatTime(endMillis));
                        externalStartTimeStamp = startDateS.toString();
                    }
                }
                StringBuilder titleBuilder = new StringBuilder();
                // The title always gets a leading dash, e.g. "News" becomes "-News", and a null
                // title shows just "-".
                titleBuilder.append("-");
                // Only non-external titles go through decodeText; external ones are shown as
                // stored, and the description follows the same rule below.
                if (!epgListing.isExternalEpg()) {
                    title = AppUtils.decodeText(title);
                }
                titleBuilder.append(title);
                holder.titleView.setText(titleBuilder.toString());
                holder.timeView.setText(externalStartTimeStamp);
                if (epgListing.isExternalEpg()) {
                    String description = epgListing.getDescription();
                    descriptionText = description == null ? "" : description;
                } else {
                    String description2 = epgListing.getDescription();
                    descriptionText = AppUtils.decodeText(description2 == null ? "" : description2);
                }
                // Descriptions up to 150 characters are shown whole; longer ones keep the first
                // 150 characters, then "..." and "view more", so the link text spans characters
                // 153 to 162.
                if (descriptionText.length() > 150) {
                    holder.descriptionView.setFocusable(true);
                    String substring = descriptionText.substring(0, 150);
                    SpannableString spannableString = new SpannableString(StringBuilderAppendHelper.concat(substring.concat("..."), "view more"));
                    // "view more" occupies characters 153..162 after the 150 chars and "..."
                    spannableString.setSpan(new ViewMoreSpan(descriptionText, this, holder, spannableString), 153, 162, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Colours the same 153..162 range as the click span so the link shows in the
                    // accent colour.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.colorAccent)), 153, 162, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.descriptionView.setText(spannableString);
                    // Without LinkMovementMethod the TextView would not pass taps on to the
                    // clickable span.
                    holder.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Returns early so the plain setText below does not overwrite the spanned
                    // text.
                    return;
                }
                holder.descriptionView.setText(descriptionText);
                return;
            default:
                PersonImageHolder castHolder = (PersonImageHolder) baseViewHolder;
                Object item = ((ArrayList) this.items).get(position);
                // Each poster-mode item is a path string that is appended to a fixed base image
                // URL and passed through TmdbServer.image before loading.
                String posterPath = (String) item;
                TextView textView = castHolder.nameView;
                if (textView != null) {
                    // Only the poster is shown, so the name label is hidden when the layout has
                    // one.
                    ViewUtils.setHidden(textView, true);
                }
                String posterUrl = TmdbServer.image("https://image.tmdb.org/t/p/w200/".concat(posterPath));
                // The context comes from the holder's adapter, which must be the activity given to
                // the poster-mode constructor; the no_poster drawable is passed as the fallback
                // image.
                PersonCastInfoActivity activity = (PersonCastInfoActivity) castHolder.adapter.context;
                ImageLoader.load(activity, posterUrl, castHolder.posterView, ContextCompat.getDrawable(activity, R.drawable.no_poster));
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Mode 0 inflates with the adapter's own context and returns an EpgViewHolder; other modes
        // inflate from the parent's context and give the holder a reference to this adapter.
        switch (this.mode) {
            case 0:
                View view = LayoutInflater.from(this.context).inflate(R.layout.epg_dialog_adapter_layout, viewGroup, false);
                return new EpgViewHolder(view);
            default:
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tmdb_cast, viewGroup, false);
                return new PersonImageHolder(this, itemView);
        }
    }

    /**
     * Guide mode: items must be EpgListing objects.
     */
    public CategoryAdapter(Context context, List list) {
        this.mode = 0;
        this.context = context;
        this.items = list;
    }
}
