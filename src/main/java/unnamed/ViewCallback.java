package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click of a view that needs nothing but the view's context: kind 0 is the subscription screen's
 * manage button, which opens the store's subscription management page.
 */
public final class ViewCallback implements View.OnClickListener {

    public final int kind;

    public ViewCallback(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
            view.getContext().startActivity(intent);
        }
    }
}
