/*
 * Row holder for one user entry in a swipeable list. The constructor looks up eleven child views
 * by id: two text views for the username and URL, four icons, a card, two linear layouts, a
 * foreground relative layout and the SwipeRevealLayout that wraps the row. Each reference is
 * stored in a final field, so the adapter can bind the row without more lookups. Every lookup goes
 * through Intrinsics.checkNotNullExpressionValue before its cast. A layout whose view under one of
 * these ids has another type fails the cast while the holder is being built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.utils.SwipeRevealLayout;

public final class UserViewHolder extends BaseViewHolder {

    /**
     * Shows the username, looked up under R.id.tvUsername.
     */
    public final TextView usernameText;
    /**
     * Shows the URL, looked up under R.id.tvURL.
     */
    public final TextView urlText;

    /**
     * Icon found under R.id.delete_icon.
     */
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    /**
     * Icon found under R.id.iv_next.
     */
    public final ImageView nextIcon;
    public final ImageView profileImage;
    public final CardView outerCard;
    /**
     * Bound to R.id.llOuter.
     */
    public final LinearLayout immutableList;
    /**
     * Bound to R.id.rlForeground.
     */
    public final RelativeLayout foregroundLayout;
    /**
     * Bound to R.id.ll_inner_outer.
     */
    public final LinearLayout mutableList;
    /**
     * Swipe container found under R.id.swipelayout.
     */
    public final SwipeRevealLayout swipeLayout;

    public UserViewHolder(View view) {
        super(view);
        // The lookups run in a fixed order, URL first and the swipe layout last.
        View findViewById = view.findViewById(R.id.tvURL);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.urlText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvUsername);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.usernameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.cardOuter);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.outerCard = (CardView) findViewById3;
        View findViewById4 = view.findViewById(R.id.profileImage);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.profileImage = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.iv_next);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.nextIcon = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.ivEdit);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.editIcon = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.delete_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.deleteIcon = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.rlForeground);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.foregroundLayout = (RelativeLayout) findViewById8;
        View findViewById9 = view.findViewById(R.id.llOuter);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.immutableList = (LinearLayout) findViewById9;
        View findViewById10 = view.findViewById(R.id.ll_inner_outer);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.mutableList = (LinearLayout) findViewById10;
        View findViewById11 = view.findViewById(R.id.swipelayout);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.swipeLayout = (SwipeRevealLayout) findViewById11;
    }
}
