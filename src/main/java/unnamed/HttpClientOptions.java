package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * okhttp's OkHttpClient.Builder as the Hilt component calls it: the timeouts are given without a unit and
 * are in minutes, the unit the component names next to them.
 */
public final class HttpClientOptions {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public HttpClientOptions connectTimeout(long minutes) {
        builder.connectTimeout(minutes, TimeUnit.MINUTES);
        return this;
    }

    public HttpClientOptions readTimeout(long minutes) {
        builder.readTimeout(minutes, TimeUnit.MINUTES);
        return this;
    }

    public HttpClientOptions addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }
}
