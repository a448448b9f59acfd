/*
 * Forwards the AppPrefs start and stop callbacks to one Animatable, starting it in onStart and
 * stopping it in onStop, with the call path fixed at construction by kind.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableRunner extends AppPrefs {
    public final Animatable animatable;
    // 0 drives a plain Animatable, any other value a CompatAnimatedDrawable
    public final int kind;

    public AnimatableRunner(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override // unnamed.AppPrefs
    public final void onStart() {
        switch (this.kind) {
            case 0:
                animatable.start();
                return;
            // With a nonzero kind the animatable must really be a CompatAnimatedDrawable,
            // otherwise this cast throws ClassCastException.
            default:
                ((CompatAnimatedDrawable) this.animatable).start();
                return;
        }
    }

    @Override // unnamed.AppPrefs
    public final void onStop() {
        switch (this.kind) {
            case 0:
                animatable.stop();
                return;
            default:
                ((CompatAnimatedDrawable) this.animatable).stop();
                return;
        }
    }
}
