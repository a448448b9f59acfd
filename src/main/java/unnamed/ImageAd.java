/*
 * Native-ad image holding a drawable and a URI supplied by the caller, either of which may be
 * null; getScale always reports 1.0.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class ImageAd extends NativeAd.Image {
    public Drawable drawable;
    public Uri uri;

    public ImageAd(Uri uri) {
        this.uri = uri;
    }

    public ImageAd() {
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return 1.0;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
