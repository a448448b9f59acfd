/*
 * Turns a LayoutInflater into an ActivityNewDashboardBinding for the dashboard screen, exposed as
 * a one-argument Kotlin function reference through FACTORY and INSTANCE. invoke inflates
 * R.layout.activity_new_dashboard without a parent. It then checks the required views one by one
 * with AdManager.findChildViewById: first in the root, then inside the included app bar, then in
 * the root again. Before each lookup the view's id is stored in i (root) or i2 (app bar), so the
 * first view not found decides which id the thrown NullPointerException names. The binding objects
 * are built only after every required view has been found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class DashboardBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * FunctionReferenceImpl gets the arity 1, matching Function1's single parameter, and the owner
     * class ActivityNewDashboardBinding. It also gets the name inflate and that method's JVM
     * descriptor, which takes a LayoutInflater and returns the binding. invoke below does the
     * inflation itself rather than calling through to that method.
     */
    public static final DashboardBindingInflater FACTORY = new DashboardBindingInflater(1, ActivityNewDashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityNewDashboardBinding;", 0);
    /** The same factory, under the name the dashboard screen reads. */
    public static final DashboardBindingInflater INSTANCE = FACTORY;

    /**
     * Returns a fully bound ActivityNewDashboardBinding or throws. It never returns null, because
     * the single return sits at the innermost level and every other path reaches a throw. The
     * argument is cast first, so a value that is not a LayoutInflater fails with
     * ClassCastException before the p0 check.
     */
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the call returns the layout's own root,
        // detached from any hierarchy. That root is later cast to ConstraintLayout for the
        // binding, so the layout's top element must be one.
        View inflate = layoutInflater.inflate(R.layout.activity_new_dashboard, null, false);
        // i holds the id of the root-level view currently being checked. It is assigned before
        // each lookup, so when a lookup yields null and control drops out of the nested ifs, the
        // throw at the end of the method reads the right id. Example: with accountView absent, i
        // was last set to R.id.accountView and the message names that view.
        int i = R.id.accountText;
        // A null from AdManager.findChildViewById counts as a view not found. Each cast is applied
        // before the null test, so a view with the right id but a different class throws
        // ClassCastException here rather than the missing-view NullPointerException.
        TextView textView = (TextView) AdManager.findChildViewById(inflate, R.id.accountText);
        // Breaking out of this labeled if, or failing any root-level check before the app bar,
        // leads straight to the final throw that reports i. Failures inside the app bar stop
        // earlier, at the throw that reports i2, and never reach it.
        missingView:
        if (textView != null) {
            i = R.id.accountView;
            LinearLayout linearLayout = (LinearLayout) AdManager.findChildViewById(inflate, R.id.accountView);
            if (linearLayout != null) {
                i = R.id.adView;
                // adView and bottomView must exist but are only tested. Neither reference is kept
                // or passed to the binding, yet renaming either in the layout still makes
                // inflation throw.
                if ((LinearLayout) AdManager.findChildViewById(inflate, R.id.adView) != null) {
                    i = R.id.bottomView;
                    if ((ConstraintLayout) AdManager.findChildViewById(inflate, R.id.bottomView) != null) {
                        i = R.id.catchUpText;
                        // catchUpText and catchUpView are both kept; they form the second group
                        // after the account text and container.
                        TextView textView2 = (TextView) AdManager.findChildViewById(inflate, R.id.catchUpText);
                        if (textView2 != null) {
                            i = R.id.catchUpView;
                            LinearLayout linearLayout3 = (LinearLayout) AdManager.findChildViewById(inflate, R.id.catchUpView);
                            if (linearLayout3 != null) {
                                i = R.id.includeAppBar;
                                // includeAppBar is the root view of the included app bar layout.
                                // It is looked up as a plain View, and its children are then
                                // searched with it as the parent. AppBarBinding later casts it to
                                // ConstraintLayout, so the include must resolve to one.
                                View findChildViewById = AdManager.findChildViewById(inflate, R.id.includeAppBar);
                                if (findChildViewById != null) {
                                    // i2 mirrors i for views inside the app bar: it is set before
                                    // each lookup there. A miss falls through to the throw
                                    // directly after this block, which takes the resource name
                                    // from the include view and i2. Meanwhile i stays at
                                    // R.id.includeAppBar but is not read on that path.
                                    int i2 = R.id.ivAppLogo;
                                    // ivAppLogo is required but not kept; AppBarBinding receives
                                    // no reference to it.
                                    if ((ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivAppLogo) != null) {
                                        i2 = R.id.ivMultiUser;
                                        // Seven app bar icons are kept, checked in this order:
                                        // multi-user, profile, recording, setting, update, VPN and
                                        // VPN status.
                                        ImageView imageView2 = (ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivMultiUser);
                                        if (imageView2 != null) {
                                            i2 = R.id.ivProfile;
                                            ImageView imageView3 = (ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivProfile);
                                            if (imageView3 != null) {
                                                i2 = R.id.ivRecording;
                                                ImageView imageView4 = (ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivRecording);
                                                if (imageView4 != null) {
                                                    i2 = R.id.ivSetting;
                                                    ImageView imageView5 = (ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivSetting);
                                                    if (imageView5 != null) {
                                                        i2 = R.id.ivUpdate;
                                                        ImageView imageView6 = (ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivUpdate);
                                                        if (imageView6 != null) {
                                                            i2 = R.id.ivVpn;
                                                            ImageView imageView7 = (ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivVpn);
                                                            if (imageView7 != null) {
                                                                i2 = R.id.ivVpnStatus;
                                                                ImageView imageView8 = (ImageView) AdManager.findChildViewById(findChildViewById, R.id.ivVpnStatus);
                                                                if (imageView8 != null) {
                                                                    MediaRouteButton mediaRouteButton = (MediaRouteButton) AdManager.findChildViewById(findChildViewById, R.id.media_route_button);
                                                                    i2 = R.id.textRecording;
                                                                    // Seven app bar texts follow in order: recording,
                                                                    // setting, switch account, update, VPN, date and
                                                                    // time, with tvDate and tvTime as the last two.
                                                                    TextView textView3 = (TextView) AdManager.findChildViewById(findChildViewById, R.id.textRecording);
                                                                    if (textView3 != null) {
                                                                        i2 = R.id.textSetting;
                                                                        TextView textView4 = (TextView) AdManager.findChildViewById(findChildViewById, R.id.textSetting);
                                                                        if (textView4 != null) {
                                                                            i2 = R.id.textSwitchAccount;
                                                                            TextView textView5 = (TextView) AdManager.findChildViewById(findChildViewById, R.id.textSwitchAccount);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.textUpdate;
                                                                                TextView textView6 = (TextView) AdManager.findChildViewById(findChildViewById, R.id.textUpdate);
                                                                                if (textView6 != null) {
                                                                                    i2 = R.id.textVPN;
                                                                                    TextView textView7 = (TextView) AdManager.findChildViewById(findChildViewById, R.id.textVPN);
                                                                                    if (textView7 != null) {
                                                                                        i2 = R.id.tvDate;
                                                                                        TextView textView8 = (TextView) AdManager.findChildViewById(findChildViewById, R.id.tvDate);
                                                                                        if (textView8 != null) {
                                                                                            i2 = R.id.tvTime;
                                                                                            // tvTime is the last app bar view checked. Only when
                                                                                            // it is present is the app bar binding created and
                                                                                            // the root-level checks resumed.
                                                                                            TextView textView9 = (TextView) AdManager.findChildViewById(findChildViewById, R.id.tvTime);
                                                                                            if (textView9 != null) {
                                                                                                // AppBarBinding receives the include root cast to
                                                                                                // ConstraintLayout, followed by the seven icons and
                                                                                                // seven texts in the order they were looked up. Two
                                                                                                // same-typed views passed in swapped order would
                                                                                                // still compile but bind the wrong widget.
                                                                                                AppBarBinding appBarBinding = new AppBarBinding((ConstraintLayout) findChildViewById, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                                // Lookups return to the root view and i is reused. A
                                                                                                // miss from here on leaves the nested ifs and
                                                                                                // reaches the break at the end of this block.
                                                                                                // Without that break, control would fall through to
                                                                                                // the app bar throw and report i2, which still holds
                                                                                                // R.id.tvTime, instead of the view actually absent.
                                                                                                i = R.id.ivAccountIcon;
                                                                                                // Seven section icons are checked in this order:
                                                                                                // account, catch-up, live, movie, radio, series and
                                                                                                // setting; all of them are passed to the binding.
                                                                                                ImageView imageView9 = (ImageView) AdManager.findChildViewById(inflate, R.id.ivAccountIcon);
                                                                                                if (imageView9 != null) {
                                                                                                    i = R.id.ivCatchUpIcon;
                                                                                                    ImageView imageView10 = (ImageView) AdManager.findChildViewById(inflate, R.id.ivCatchUpIcon);
                                                                                                    if (imageView10 != null) {
                                                                                                        i = R.id.ivLiveIcon;
                                                                                                        ImageView imageView11 = (ImageView) AdManager.findChildViewById(inflate, R.id.ivLiveIcon);
                                                                                                        if (imageView11 != null) {
                                                                                                            i = R.id.ivMovieIcon;
                                                                                                            ImageView imageView12 = (ImageView) AdManager.findChildViewById(inflate, R.id.ivMovieIcon);
                                                                                                            if (imageView12 != null) {
                                                                                                                i = R.id.ivRadioIcon;
                                                                                                                ImageView imageView13 = (ImageView) AdManager.findChildViewById(inflate, R.id.ivRadioIcon);
                                                                                                                if (imageView13 != null) {
                                                                                                                    i = R.id.ivSeriesIcon;
                                                                                                                    ImageView imageView14 = (ImageView) AdManager.findChildViewById(inflate, R.id.ivSeriesIcon);
                                                                                                                    if (imageView14 != null) {
                                                                                                                        i = R.id.ivSettingIcon;
                                                                                                                        ImageView imageView15 = (ImageView) AdManager.findChildViewById(inflate, R.id.ivSettingIcon);
                                                                                                                        if (imageView15 != null) {
                                                                                                                            // The live, movie and series sections each check
                                                                                                                            // four views in the same pattern: a progress bar, a
                                                                                                                            // title text, an update-time text and a container.
                                                                                                                            // The title text is only tested for presence; the
                                                                                                                            // other three are kept in the binding.
                                                                                                                            i = R.id.liveProgressBar;
                                                                                                                            ProgressBar progressBar = (ProgressBar) AdManager.findChildViewById(inflate, R.id.liveProgressBar);
                                                                                                                            if (progressBar != null) {
                                                                                                                                i = R.id.liveText;
                                                                                                                                // liveText is the live section's title. If it is
                                                                                                                                // absent, the error reports R.id.liveText even
                                                                                                                                // though nothing reads that view afterwards.
                                                                                                                                if ((TextView) AdManager.findChildViewById(inflate, R.id.liveText) != null) {
                                                                                                                                    i = R.id.liveUpdateTime;
                                                                                                                                    TextView textView11 = (TextView) AdManager.findChildViewById(inflate, R.id.liveUpdateTime);
                                                                                                                                    if (textView11 != null) {
                                                                                                                                        i = R.id.liveView;
                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) AdManager.findChildViewById(inflate, R.id.liveView);
                                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                                            // llRadio and llSetting are checked between the live
                                                                                                                                            // and movie sections. So a layout lacking both
                                                                                                                                            // llRadio and movieView reports llRadio, the earlier
                                                                                                                                            // one.
                                                                                                                                            i = R.id.llRadio;
                                                                                                                                            LinearLayout linearLayout4 = (LinearLayout) AdManager.findChildViewById(inflate, R.id.llRadio);
                                                                                                                                            if (linearLayout4 != null) {
                                                                                                                                                i = R.id.llSetting;
                                                                                                                                                LinearLayout linearLayout5 = (LinearLayout) AdManager.findChildViewById(inflate, R.id.llSetting);
                                                                                                                                                if (linearLayout5 != null) {
                                                                                                                                                    i = R.id.movieProgressBar;
                                                                                                                                                    ProgressBar progressBar2 = (ProgressBar) AdManager.findChildViewById(inflate, R.id.movieProgressBar);
                                                                                                                                                    if (progressBar2 != null) {
                                                                                                                                                        i = R.id.movieText;
                                                                                                                                                        if ((TextView) AdManager.findChildViewById(inflate, R.id.movieText) != null) {
                                                                                                                                                            i = R.id.movieUpdateTime;
                                                                                                                                                            TextView textView13 = (TextView) AdManager.findChildViewById(inflate, R.id.movieUpdateTime);
                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                i = R.id.movieView;
                                                                                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) AdManager.findChildViewById(inflate, R.id.movieView);
                                                                                                                                                                if (constraintLayout3 != null) {
                                                                                                                                                                    // radioText is checked after the movie section even
                                                                                                                                                                    // though it belongs to the radio row, and it takes
                                                                                                                                                                    // that same position among the binding's arguments.
                                                                                                                                                                    i = R.id.radioText;
                                                                                                                                                                    TextView textView14 = (TextView) AdManager.findChildViewById(inflate, R.id.radioText);
                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                        // rlAds must be a RelativeLayout or the cast throws.
                                                                                                                                                                        // It is kept in the binding, and RelativeLayout is
                                                                                                                                                                        // the type BannerAds.createBannerAd takes for the
                                                                                                                                                                        // container it shows or hides.
                                                                                                                                                                        i = R.id.rlAds;
                                                                                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) AdManager.findChildViewById(inflate, R.id.rlAds);
                                                                                                                                                                        if (relativeLayout != null) {
                                                                                                                                                                            i = R.id.seriesProgressBar;
                                                                                                                                                                            ProgressBar progressBar3 = (ProgressBar) AdManager.findChildViewById(inflate, R.id.seriesProgressBar);
                                                                                                                                                                            if (progressBar3 != null) {
                                                                                                                                                                                i = R.id.seriesText;
                                                                                                                                                                                if ((TextView) AdManager.findChildViewById(inflate, R.id.seriesText) != null) {
                                                                                                                                                                                    i = R.id.seriesUpdateTime;
                                                                                                                                                                                    TextView textView16 = (TextView) AdManager.findChildViewById(inflate, R.id.seriesUpdateTime);
                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                        i = R.id.seriesView;
                                                                                                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) AdManager.findChildViewById(inflate, R.id.seriesView);
                                                                                                                                                                                        if (constraintLayout4 != null) {
                                                                                                                                                                                            // settingText is the final required view; once it is
                                                                                                                                                                                            // found, no path can throw.
                                                                                                                                                                                            i = R.id.settingText;
                                                                                                                                                                                            TextView textView17 = (TextView) AdManager.findChildViewById(inflate, R.id.settingText);
                                                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                                                // The arguments follow the lookup order of the kept
                                                                                                                                                                                                // views: root, account text and container, catch-up
                                                                                                                                                                                                // text and container, the app bar binding and the
                                                                                                                                                                                                // seven icons. Then come the live group, llRadio,
                                                                                                                                                                                                // llSetting, the movie group, radioText, rlAds, the
                                                                                                                                                                                                // series group and settingText. The order must match
                                                                                                                                                                                                // the ActivityNewDashboardBinding constructor, and
                                                                                                                                                                                                // several neighbours share a type, so a swap would
                                                                                                                                                                                                // compile and bind the wrong widget.
                                                                                                                                                                                                return new ActivityNewDashboardBinding((ConstraintLayout) inflate, textView, linearLayout, textView2, linearLayout3, appBarBinding, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, progressBar, textView11, constraintLayout2, linearLayout4, linearLayout5, progressBar2, textView13, constraintLayout3, textView14, relativeLayout, progressBar3, textView16, constraintLayout4, textView17);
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
                                                                                                // views below the app bar are reported against the root layout
                                                                                                break missingView;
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
                                    }
                                    // Reached for any app bar view not found. The name is read
                                    // through the include view's resources using i2, and
                                    // getResourceName gives the package:type/entry form. Example:
                                    // with ivProfile absent, i2 is R.id.ivProfile and the message
                                    // ends with id/ivProfile.
                                    String resourceName = findChildViewById.getResources().getResourceName(i2);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for every root-level miss, both before the app bar and, through the break, after
        // it. An absent catchUpView, for example, leaves i at R.id.catchUpView, and the exception
        // message carries that view's full resource name.
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Passes all five values unchanged to FunctionReferenceImpl and keeps no state of its own.
     */
    public DashboardBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
