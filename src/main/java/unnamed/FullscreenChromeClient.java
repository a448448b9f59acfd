package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient for fullscreen video playback.
 * Forwards the custom view and its callback to the web view's player listener.
 */
public final class FullscreenChromeClient extends WebChromeClient {
    /**
     * playerListener is read at each show or hide event, so a listener replaced later is still
     * reached.
     */
    public final YouTubeWebView webView;

    public FullscreenChromeClient(YouTubeWebView webView) {
        super();
        this.webView = webView;
    }

    /**
     * Provides a 1x1 bitmap when no default video poster is available.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        Bitmap poster = super.getDefaultVideoPoster();
        // RGB_565 needs two bytes per pixel, so the placeholder poster costs almost no memory.
        return poster == null ? Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565) : poster;
    }

    /**
     * Called when the custom video view is shown (fullscreen entered).
     * Passes the view and the wrapped callback to the listener.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // The base class handles the view first; the listener is told afterwards.
        super.onShowCustomView(view, callback);
        webView.playerListener.onShowFullscreen(
                view,
                new ProviderFactory(callback, 26)
        );
    }

    /**
     * Called when fullscreen video is exited.
     */
    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        webView.playerListener.onHideFullscreen();
    }
}
