package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves the URL a cast receiver should load: requests the stream URL off the main thread,
 * follows the server's redirects and hands the final URL to the callback (on OkHttp's thread).
 * A request that fails or a URL OkHttp cannot parse hands "".
 */
public final class CastUrlResolver {
    private static final OkHttpClient client = new OkHttpClient();

    private CastUrlResolver() {
    }

    public static void resolve(String url, MediaUrlCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onMediaUrl("");
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onMediaUrl("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the URL matters; the body is closed unread.
                String finalUrl = response.request().url().toString();
                response.close();
                callback.onMediaUrl(finalUrl);
            }
        });
    }
}
