package unnamed;

/** A call the server answered with a non-success HTTP status. */
public final class RequestWrapper extends Exception {
    public final int statusCode;
    public final String url;

    public RequestWrapper(int statusCode, String url) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
        this.url = url;
    }

    public RequestWrapper(int statusCode) {
        this(statusCode, null);
    }
}
