/*
 * Reacts to banner ad events. When an ad loads, it replaces whatever the container holds with the
 * banner view. When loading fails, it hides the container and logs the SDK's error message under
 * the "ads" tag. Clicks and impressions are ignored.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class AdViewListener implements AdListener {
    public final RelativeLayout container;
    public final AdView adView;

    public AdViewListener(RelativeLayout container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        try {
            Log.e("ads", "onAdLoaded ads loaded");
        } catch (Exception e) {
            // Returning here also skips attaching the banner, so a logging failure leaves the
            // container unchanged.
            e.printStackTrace();
            return;
        }

        RelativeLayout layout = this.container;
        try {
            if (layout != null) {
                // Clearing first also detaches the banner if an earlier load added it. addView
                // throws IllegalStateException for a view that still has a parent, and the catch
                // below would swallow it.
                layout.removeAllViews();
            }

            if(layout != null) {
                layout.addView((View)this.adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        RelativeLayout container = this.container;
        if(container != null) {
            container.setVisibility(View.GONE);
        }

        StringBuilder builder = new StringBuilder();
        builder.append("onError ads fail to load ");
        // Defaults to empty, so a null error or a null message still logs the fixed prefix, e.g.
        // "onError ads fail to load ".
        String msg = "";
        if(error != null) {
            msg = error.getErrorMessage();

            if(msg == null) {
                msg = "";
            }
        }

        builder.append(msg);
        Log.e("ads", builder.toString());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
