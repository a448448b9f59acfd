package unnamed;

/** A general call failure (empty body, server error, request error, out of memory, unknown). */
public final class EmptyResult extends AppError {
    public static final EmptyResult INSTANCE = new EmptyResult();
    public static final EmptyResult UNAUTHORIZED = new EmptyResult();
    public static final EmptyResult SERVER_ERROR = new EmptyResult();
    public static final EmptyResult SERVICE_UNAVAILABLE = new EmptyResult();
    public static final EmptyResult REQUEST_ERROR = new EmptyResult();
    public static final EmptyResult OUT_OF_MEMORY = new EmptyResult();
}
