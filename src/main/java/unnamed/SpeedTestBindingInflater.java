/*
 * Inflates the speed test layout and binds its views into a SpeedTestBinding, exposed as a Kotlin
 * function reference so the inflate step can be passed as a function from LayoutInflater to
 * binding. Required views are looked up in turn, each lookup nested inside the previous success.
 * The first missing view ends the chain and falls through to the shared exception at the bottom.
 * The ad container and the included ad layout are the only views allowed to be absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class SpeedTestBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared arity-1 reference. The name and signature strings identify SpeedTestBinding.inflate
     * to Kotlin's function-reference machinery, while the actual work is done in invoke below.
     */
    public static final SpeedTestBindingInflater INFLATER = new SpeedTestBindingInflater(1, SpeedTestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivitySpeedTestBinding;", 0);

    public SpeedTestBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        CoreUtils.checkNotNullParameter(p02, "p0");
        // Inflated with no parent and not attached, so the root's layout_* attributes have no
        // parent to apply to; the caller attaches the view itself.
        View view = p02.inflate(R.layout.activity_speed_test, null, false);
        // i always holds the id of the view about to be checked, so a failed lookup names that
        // view. For example, a missing ping_text produces "Missing required view with ID: "
        // followed by its resource name.
        int i = R.id.bar_speed;
        ImageView imageViewBarSpeed = (ImageView) ListenerTarget.findView(view, R.id.bar_speed);
        if (imageViewBarSpeed != null) {
            i = R.id.down_text;
            TextView textViewDownText = (TextView) ListenerTarget.findView(view, R.id.down_text);
            if (textViewDownText != null) {
                i = R.id.download;
                LinearLayout linearLayoutDownload = (LinearLayout) ListenerTarget.findView(view, R.id.download);
                if (linearLayoutDownload != null) {
                    i = R.id.graphChart;
                    LinearLayout linearLayoutGraphChart = (LinearLayout) ListenerTarget.findView(view, R.id.graphChart);
                    if (linearLayoutGraphChart != null) {
                        // includeAdLayout is optional: it is bound only when present, and i is not
                        // updated for it, so its absence never triggers the error.
                        View viewFindView = ListenerTarget.findView(view, R.id.includeAdLayout);
                        if (viewFindView != null) {
                            ButtonsBinding.bind(viewFindView);
                        }
                        i = R.id.includeAppBar;
                        View viewFindView2 = ListenerTarget.findView(view, R.id.includeAppBar);
                        if (viewFindView2 != null) {
                            ToolbarBinding toolbarBindingBind = ToolbarBinding.bind(viewFindView2);
                            i = R.id.ping;
                            LinearLayout linearLayoutPing = (LinearLayout) ListenerTarget.findView(view, R.id.ping);
                            if (linearLayoutPing != null) {
                                i = R.id.ping_text;
                                TextView textViewPingText = (TextView) ListenerTarget.findView(view, R.id.ping_text);
                                if (textViewPingText != null) {
                                    // rlAds is not null-checked and may reach the binding as null.
                                    RelativeLayout relativeLayoutRlAds = (RelativeLayout) ListenerTarget.findView(view, R.id.rlAds);
                                    i = R.id.testButton;
                                    Button buttonTestButton = (Button) ListenerTarget.findView(view, R.id.testButton);
                                    if (buttonTestButton != null) {
                                        i = R.id.upl_text;
                                        TextView textViewUplText = (TextView) ListenerTarget.findView(view, R.id.upl_text);
                                        if (textViewUplText != null) {
                                            i = R.id.upload;
                                            LinearLayout linearLayoutUpload = (LinearLayout) ListenerTarget.findView(view, R.id.upload);
                                            if (linearLayoutUpload != null) {
                                                // Reached only after every required lookup has
                                                // succeeded.
                                                return new SpeedTestBinding(view, imageViewBarSpeed, textViewDownText, linearLayoutGraphChart, toolbarBindingBind, textViewPingText, relativeLayoutRlAds, buttonTestButton, textViewUplText);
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
        // i is always one of the R.id values assigned above, so getResourceName resolves a real
        // entry name for the message.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }
}
