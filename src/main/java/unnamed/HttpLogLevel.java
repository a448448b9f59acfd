package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

/** The log levels of {@link LoggingInterceptor}, each standing for okhttp's HttpLoggingInterceptor.Level of that name. */
public enum HttpLogLevel {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BASIC(HttpLoggingInterceptor.Level.BASIC),
    HEADERS(HttpLoggingInterceptor.Level.HEADERS),
    BODY(HttpLoggingInterceptor.Level.BODY);

    public final HttpLoggingInterceptor.Level okhttpLevel;

    HttpLogLevel(HttpLoggingInterceptor.Level okhttpLevel) {
        this.okhttpLevel = okhttpLevel;
    }
}
