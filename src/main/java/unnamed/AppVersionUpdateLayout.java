/*
 * Inflates the forced-update screen's layout detached from any parent and wraps its root and
 * update button in a LayoutBinding. The single INSTANCE is the inflater-to-binding function the
 * screen hands to its binding base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldator.ultraxcplayer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The forced-update screen's binding function (AppVersionUpdateActivity): the layout with its update button. */
public final class AppVersionUpdateLayout implements Function1<LayoutInflater, LayoutBinding> {
    public static final AppVersionUpdateLayout INSTANCE = new AppVersionUpdateLayout();

    private AppVersionUpdateLayout() {
    }

    @Override
    public LayoutBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With a null parent and attach false, the caller attaches the root itself. The root must
        // be a ConstraintLayout or the cast fails.
        View root = p0.inflate(R.layout.activity_app_version_update, null, false);
        return new LayoutBinding((ConstraintLayout) root, (Button) root.findViewById(R.id.btnUpdate));
    }
}
