package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The M3U login screen's binding function: its layout is only the fragment container (activity_enter, shared
 * with EnterActivity), so the binding is the inflated root.
 */
public final class LogInit implements Function1<LayoutInflater, ViewBinding> {
    public static final LogInit INSTANCE = new LogInit();

    private LogInit() {
    }

    @Override
    public ViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        View root = p0.inflate(R.layout.activity_enter, null, false);
        return () -> root;
    }
}
