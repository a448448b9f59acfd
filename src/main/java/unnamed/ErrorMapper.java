/*
 * Translates a throwable into an application error value. HTTP status codes carried by a
 * RequestWrapper pick specific errors, an unresolvable host becomes an invalid-URL error,
 * out-of-memory has its own constant, and everything else gets a new EmptyResult.
 */
package unnamed;

import java.net.UnknownHostException;

public final class ErrorMapper implements ErrorHandler {
    @Override
    public final AppError mapError(Throwable throwable) {
        if (throwable instanceof RequestWrapper) {
            // Statuses other than the seven listed, such as 400 or 502, fall through to the
            // generic request error; 501 gets a fresh EmptyResult instead of a shared constant.
            switch (((RequestWrapper) throwable).statusCode) {
                case 401:
                    return EmptyResult.UNAUTHORIZED;
                case 403:
                    return AccessDeniedError.INSTANCE;
                case 404:
                    return NotFoundError.INSTANCE;
                case 408:
                    return TimeoutError.INSTANCE;
                case 500:
                    return EmptyResult.SERVER_ERROR;
                case 501:
                    return new EmptyResult();
                case 503:
                    return EmptyResult.SERVICE_UNAVAILABLE;
                default:
                    return EmptyResult.REQUEST_ERROR;
            }
        } else if (throwable instanceof UnknownHostException) {
            return InvalidUrlError.INSTANCE;
        } else {
            if (throwable instanceof OutOfMemoryError) {
                return EmptyResult.OUT_OF_MEMORY;
            }
            return new EmptyResult();
        }
    }
}
