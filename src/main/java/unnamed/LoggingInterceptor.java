package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp's HttpLoggingInterceptor as the Hilt component sets it up: the level is a plain field written after
 * construction, handed to the real interceptor on each call.
 */
public final class LoggingInterceptor implements Interceptor {
    public HttpLogLevel level = HttpLogLevel.NONE;
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        delegate.level(level.okhttpLevel);
        return delegate.intercept(chain);
    }
}
