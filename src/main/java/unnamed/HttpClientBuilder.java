package unnamed;

import okhttp3.OkHttpClient;

/** The app's okhttp client, built from the options the Hilt component sets. */
public final class HttpClientBuilder {
    public final OkHttpClient client;

    public HttpClientBuilder(HttpClientOptions options) {
        this.client = options.builder.build();
    }
}
