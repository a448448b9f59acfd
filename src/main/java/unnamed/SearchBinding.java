/*
 * Binds an already inflated search app-bar view tree to typed fields. The root is the view passed
 * in, cast to LinearLayout. Some children are required and the rest may be absent. The first
 * missing required child throws a NullPointerException naming its id. Optional lookups never set
 * the error id, so they can't be blamed in the message.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

public final class SearchBinding implements ViewBinding {

    public final EditText etSearchText;

    public final ImageView ivBack;

    /**
     * May be null; the drawer menu icon is looked up but not required.
     */
    public final ImageView ivDrawerMenu;

    public final ImageView ivFinalSearch;

    public final ImageView ivMenu;

    /**
     * May be null when the layout has no refresh icon.
     */
    public final ImageView ivRefresh;

    public final ImageView ivSearch;

    public final ImageView ivSort;

    public final ImageView ivType;

    /**
     * May be null; llOption is an optional lookup.
     */
    public final LinearLayout llOption;

    public final LinearLayout llSelectCategories;

    public final RelativeLayout rlSearchAppbar;

    /**
     * The view given to bind, returned unchanged by getRoot.
     */
    public final LinearLayout rootView;

    public final TextView tvCatSelection;

    /**
     * May be null; the date text is optional.
     */
    public final TextView tvDate;

    /**
     * May be null; the time text is optional.
     */
    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * Parameter order matters: the second LinearLayout argument becomes llOption, the third
     * becomes llSelectCategories, and the four TextViews fill the category selection, date, time
     * and title fields in that order.
     */
    public SearchBinding(LinearLayout linearLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.etSearchText = editText;
        this.ivBack = imageView;
        this.ivDrawerMenu = imageView2;
        this.ivFinalSearch = imageView3;
        this.ivMenu = imageView4;
        this.ivRefresh = imageView5;
        this.ivSearch = imageView6;
        this.ivSort = imageView7;
        this.ivType = imageView8;
        this.llOption = linearLayout3;
        this.llSelectCategories = linearLayout4;
        this.rlSearchAppbar = relativeLayout;
        this.tvCatSelection = textView;
        this.tvDate = textView2;
        this.tvTime = textView3;
        this.tvTitle = textView4;
    }

    public static SearchBinding bind(View view) {
        // The cast throws ClassCastException when the passed view is not a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) view;
        // The date-and-time container is looked up, but its absence is tolerated and the result is
        // not stored.
        LinearLayout linearLayout2 = (LinearLayout) AdManager.findChildViewById(view, R.id.dateAndTimeLayout);
        // Each required check sets i first, so falling out of the nested chain reports that id.
        int i = R.id.etSearchText;
        EditText editText = (EditText) AdManager.findChildViewById(view, R.id.etSearchText);
        if (editText != null) {
            i = R.id.ivBack;
            ImageView imageView = (ImageView) AdManager.findChildViewById(view, R.id.ivBack);
            if (imageView != null) {
                // No i update here: a null drawer icon is allowed and is passed through as null.
                ImageView imageView2 = (ImageView) AdManager.findChildViewById(view, R.id.ivDrawerMenu);
                i = R.id.ivFinalSearch;
                ImageView imageView3 = (ImageView) AdManager.findChildViewById(view, R.id.ivFinalSearch);
                if (imageView3 != null) {
                    i = R.id.ivMenu;
                    ImageView imageView4 = (ImageView) AdManager.findChildViewById(view, R.id.ivMenu);
                    if (imageView4 != null) {
                        ImageView imageView5 = (ImageView) AdManager.findChildViewById(view, R.id.ivRefresh);
                        i = R.id.ivSearch;
                        ImageView imageView6 = (ImageView) AdManager.findChildViewById(view, R.id.ivSearch);
                        if (imageView6 != null) {
                            i = R.id.ivSort;
                            ImageView imageView7 = (ImageView) AdManager.findChildViewById(view, R.id.ivSort);
                            if (imageView7 != null) {
                                i = R.id.ivType;
                                ImageView imageView8 = (ImageView) AdManager.findChildViewById(view, R.id.ivType);
                                if (imageView8 != null) {
                                    LinearLayout linearLayout3 = (LinearLayout) AdManager.findChildViewById(view, R.id.llOption);
                                    // This lookup's result is not passed to the constructor.
                                    LinearLayout linearLayout4 = (LinearLayout) AdManager.findChildViewById(view, R.id.ll_option);
                                    i = R.id.llSelectCategories;
                                    LinearLayout linearLayout5 = (LinearLayout) AdManager.findChildViewById(view, R.id.llSelectCategories);
                                    if (linearLayout5 != null) {
                                        i = R.id.rlSearchAppbar;
                                        RelativeLayout relativeLayout = (RelativeLayout) AdManager.findChildViewById(view, R.id.rlSearchAppbar);
                                        if (relativeLayout != null) {
                                            i = R.id.tvCatSelection;
                                            TextView textView = (TextView) AdManager.findChildViewById(view, R.id.tvCatSelection);
                                            if (textView != null) {
                                                TextView textView2 = (TextView) AdManager.findChildViewById(view, R.id.tvDate);
                                                TextView textView3 = (TextView) AdManager.findChildViewById(view, R.id.tvTime);
                                                TextView textView4 = (TextView) AdManager.findChildViewById(view, R.id.tvTitle);
                                                if (textView4 != null) {
                                                    // linearLayout5 from llSelectCategories goes into
                                                    // the llSelectCategories slot; linearLayout3 fills
                                                    // llOption.
                                                    return new SearchBinding(linearLayout, editText, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, linearLayout3, linearLayout5, relativeLayout, textView, textView2, textView3, textView4);
                                                }
                                                // Needed because i still holds tvCatSelection at
                                                // this point; without this line, a missing title
                                                // would be reported under the wrong id.
                                                i = R.id.tvTitle;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/name" string used in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
