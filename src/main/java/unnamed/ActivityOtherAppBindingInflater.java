/*
 * Builds the view binding for the other-app screen from a LayoutInflater, exposed as a Kotlin
 * function reference so it can be passed wherever a one-argument inflate function is expected.
 * invoke inflates the layout without a parent, then looks up each required child in a fixed order.
 * It keeps the id being checked in i so the first missing view can be named in the error. Views
 * that are only checked for presence are dropped; the root, the two included-layout bindings and
 * the three install text views go into the returned binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ActivityOtherAppBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 matches the single LayoutInflater argument, and the owner, name and
     * signature describe the static inflate method on ActivityOtherAppBinding that this reference
     * stands for.
     */
    public static final ActivityOtherAppBindingInflater INSTANCE = new ActivityOtherAppBindingInflater(1, ActivityOtherAppBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityOtherAppBinding;", 0);

    public ActivityOtherAppBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; anything else fails this cast with a
        // ClassCastException before any inflation happens.
        LayoutInflater inflater = (LayoutInflater) obj;
        // With no parent and attachToRoot false, the root comes back unattached and the caller
        // decides where it goes.
        View inflate = inflater.inflate(R.layout.activity_other_app, null, false);
        // i is set just before each lookup so that, when a lookup fails and control drops to the
        // throw, i still holds the id of the view that was missing.
        int i = R.id.cardMediaPlayer;
        if (((CardView) AdManager.findView(inflate, R.id.cardMediaPlayer)) != null) {
            i = R.id.cardOuter;
            if (((CardView) AdManager.findView(inflate, R.id.cardOuter)) != null) {
                i = R.id.cardPlayer;
                if (((CardView) AdManager.findView(inflate, R.id.cardPlayer)) != null) {
                    // This id and the text id further down are the icon and text views of the
                    // layout's app card.
                    i = R.id.icon;
                    if (((ImageView) AdManager.findView(inflate, R.id.icon)) != null) {
                        i = R.id.iconMediaPlayer;
                        if (((ImageView) AdManager.findView(inflate, R.id.iconMediaPlayer)) != null) {
                            i = R.id.iconPlayer;
                            if (((ImageView) AdManager.findView(inflate, R.id.iconPlayer)) != null) {
                                i = R.id.includeAdLayout;
                                View findView = AdManager.findView(inflate, R.id.includeAdLayout);
                                if (findView != null) {
                                    // Each included layout's root is turned into its own binding;
                                    // the null check above covers only the include's root view,
                                    // not its children.
                                    IncludeAdLayoutBinding bind = IncludeAdLayoutBinding.bind(findView);
                                    i = R.id.includeAppBar;
                                    View findView2 = AdManager.findView(inflate, R.id.includeAppBar);
                                    if (findView2 != null) {
                                        IncludeAppBarBinding bind2 = IncludeAppBarBinding.bind(findView2);
                                        i = R.id.text;
                                        if (((TextView) AdManager.findView(inflate, R.id.text)) != null) {
                                            i = R.id.textMediaPlayer;
                                            if (((TextView) AdManager.findView(inflate, R.id.textMediaPlayer)) != null) {
                                                i = R.id.textmPlayer;
                                                if (((TextView) AdManager.findView(inflate, R.id.textmPlayer)) != null) {
                                                    i = R.id.tvInstallDiary;
                                                    TextView textView = (TextView) AdManager.findView(inflate, R.id.tvInstallDiary);
                                                    if (textView != null) {
                                                        i = R.id.tvInstallMediaPlayer;
                                                        TextView textView2 = (TextView) AdManager.findView(inflate, R.id.tvInstallMediaPlayer);
                                                        if (textView2 != null) {
                                                            i = R.id.tvInstallPlayer;
                                                            TextView textView3 = (TextView) AdManager.findView(inflate, R.id.tvInstallPlayer);
                                                            if (textView3 != null) {
                                                                // Reached only when every lookup succeeded; the root
                                                                // is cast to ConstraintLayout, so the layout's top
                                                                // element must be one.
                                                                return new ActivityOtherAppBinding((ConstraintLayout) inflate, bind, bind2, textView, textView2, textView3);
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
                    }
                }
            }
        }
        // Any null lookup ends here; for example, if cardOuter is absent, i was last set to
        // R.id.cardOuter, so the message names that resource rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
