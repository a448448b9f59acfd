package unnamed;

import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small producers: kinds 9, 13, 17 and 22 give the fragment itself as the view-model owner, kinds 10,
 * 14, 18 and 23 ask the wrapped producer for the owner, kind 26 leaves a web view's full-screen view.
 */
public final class ProviderFactory implements Function0 {
    public final Object target;
    public final int kind;

    public ProviderFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
            case 14:
            case 18:
            case 23:
                return ((Function0) this.target).invoke();
            case 26:
                ((WebChromeClient.CustomViewCallback) this.target).onCustomViewHidden();
                return Unit.INSTANCE;
            default:
                return this.target;
        }
    }
}
