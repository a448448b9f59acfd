/*
 * Function reference that inflates the check123 layout into a Check123Binding. invoke inflates the
 * layout without a parent, then looks up the failed-check container, the message TextView and the
 * update button in that order. If any lookup returns null, it throws a NullPointerException naming
 * the first missing view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance; the arity and signature string describe the static inflate method
     * it represents.
     */
    public static final CheckBindingFactory inflater = new CheckBindingFactory(1, Check123Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/Check123Binding;", 0);

    public CheckBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Check123Binding inflate;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate2 = layoutInflater.inflate(R.layout.check123, null, false);
        // i always holds the ID currently being looked up, so after a failed lookup it names the
        // missing view.
        int i = R.id.ll_check123Failed;
        if (((LinearLayout) ListenerTarget.findChildView(inflate2, R.id.ll_check123Failed)) != null) {
            i = R.id.tvCheckFailed;
            TextView textView = (TextView) ListenerTarget.findChildView(inflate2, R.id.tvCheckFailed);
            if (textView != null) {
                i = R.id.updateButton;
                TextView textView2 = (TextView) ListenerTarget.findChildView(inflate2, R.id.updateButton);
                if (textView2 != null) {
                    inflate = new Check123Binding((LinearLayout) inflate2, textView, textView2);
                    return inflate;
                }
            }
        }
        String resourceName = inflate2.getResources().getResourceName(i);
        // Reaching this line means a required child was absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
