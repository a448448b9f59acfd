/*
 * Inflates the clear-cache screen layout and packs its children into a ClearBinding. It uses a
 * one-argument function reference from LayoutInflater to binding, shared through INSTANCE. Every
 * listed child is required, including both the ad and app bar includes. The first child that is
 * missing throws a NullPointerException naming its resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearBindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final ClearBindingInflater INSTANCE = new ClearBindingInflater(1, ClearBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/aldator/ultraxcplayer/databinding/ActivityClearBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null parent with attachToRoot false yields the layout root itself, unattached.
        View viewInflate = p0.inflate(R.layout.activity_clear, null, false);
        // i4 follows the id being checked, so the throw at the end reports the first lookup that
        // returned null.
        int i4 = R.id.buttonClearCache;
        TextView buttonClearCache = (TextView) AdManager.findChildViewById(viewInflate, R.id.buttonClearCache);
        if (buttonClearCache != null) {
            i4 = R.id.checkboxAutoClearCache;
            CheckBox checkBox = (CheckBox) AdManager.findChildViewById(viewInflate, R.id.checkboxAutoClearCache);
            if (checkBox != null) {
                i4 = R.id.includeAdLayout;
                View viewJ = AdManager.findChildViewById(viewInflate, R.id.includeAdLayout);
                // Unlike the subscription screen, a missing ad include here makes inflation fail.
                if (viewJ != null) {
                    IncludeAdLayoutBinding includeAdLayoutBinding = IncludeAdLayoutBinding.bind(viewJ);
                    i4 = R.id.includeAppBar;
                    View viewJ2 = AdManager.findChildViewById(viewInflate, R.id.includeAppBar);
                    if (viewJ2 != null) {
                        IncludeAppBarBinding includeAppBarBinding = IncludeAppBarBinding.bind(viewJ2);
                        i4 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) AdManager.findChildViewById(viewInflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            i4 = R.id.textCacheSize;
                            TextView textView2 = (TextView) AdManager.findChildViewById(viewInflate, R.id.textCacheSize);
                            if (textView2 != null) {
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element has to be one.
                                return new ClearBinding((ConstraintLayout) viewInflate, buttonClearCache, checkBox, includeAdLayoutBinding, includeAppBarBinding, recyclerView, textView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ClearBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
