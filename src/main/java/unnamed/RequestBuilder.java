/*
 * Mutable builder whose build assembles a MediaRequest: context, source and store must be set, the
 * URI part is optional, a null name becomes empty, and a null cache policy becomes DEFAULT.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class RequestBuilder {
    public ListFactory context;
    public SourceSpec source;
    public List headers;
    public String id;
    public CachePolicy cachePolicy;
    public String name;
    public RequestSettings options;
    public long timeoutMs;
    public StoreSpec store;
    public Uri uri;
    public RequestObserver listener;

    public final MediaRequest build() {
        // getClass throws NullPointerException when the field is null, so build fails early on a
        // missing context, source or store.
        this.context.getClass();
        Uri uri = this.uri;
        UriRequest uriRequest = null;
        if (uri != null) {
            this.context.getClass();
            RequestSettings options = this.options;
            long timeoutMs = this.timeoutMs;
            String id = this.id;
            List headers = this.headers;
            uriRequest = new UriRequest(uri, id, null, headers, options, timeoutMs);
        }
        this.source.getClass();
        this.store.getClass();
        return new MediaRequest(this.name == null ? "" : this.name, new SourceConfig(this.source), uriRequest, new StoreConfig(this.store), this.cachePolicy == null ? CachePolicy.DEFAULT : this.cachePolicy, this.listener);
    }
}
