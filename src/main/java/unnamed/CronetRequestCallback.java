/*
 * Receives Cronet's asynchronous request events and passes each outcome to a shared
 * CronetConnection. A failure is stored in error, the response in responseInfo and completion in
 * finished, and each of these steps opens the connection's condition so a blocked thread can
 * continue. Every callback is synchronized and does nothing once cancelled is set. Redirects are
 * followed after their cookies are stored, except a 307 or 308 when the method code is 2, which
 * ends the request with an error.
 */
package unnamed;

import java.net.CookieHandler;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class CronetRequestCallback extends UrlRequest.Callback {
    /**
     * Once this is true, every callback returns before touching requestState or opening the
     * condition, so a cancelled request never wakes its waiter. Volatile makes a write from
     * another thread visible here.
     */
    public volatile boolean cancelled = false;
    public final CronetConnection requestState;

    public CronetRequestCallback(CronetConnection requestState) {
        this.requestState = requestState;
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final synchronized void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        if (this.cancelled) {
            return;
        }
        // Cronet's error code 1 means the host name could not be resolved. It is reported as
        // UnknownHostException so callers see the standard java.net type.
        if ((cronetException instanceof NetworkException) && ((NetworkException) cronetException).getErrorCode() == 1) {
            this.requestState.error = new UnknownHostException();
        } else {
            this.requestState.error = cronetException;
        }
        this.requestState.condition.open();
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final synchronized void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
        if (this.cancelled) {
            return;
        }
        // The bytes were already written into the buffer passed to read, so only the waiter needs
        // waking.
        this.requestState.condition.open();
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final synchronized void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) {
        if (this.cancelled) {
            return;
        }
        RequestSpec requestSpec = this.requestState.requestSpec;
        int httpStatusCode = urlResponseInfo.getHttpStatusCode();
        // For method code 2, a 307 or 308 redirect is refused. A ResponseCodeException holding the
        // status and the redirect headers is stored, and then the waiter is woken.
        if (requestSpec.httpMethod == 2 && (httpStatusCode == 307 || httpStatusCode == 308)) {
            CronetConnection connection = this.requestState;
            urlResponseInfo.getHttpStatusText();
            Map<String, List<String>> redirectHeaders = urlResponseInfo.getAllHeaders();
            String buildInfo = BuildInfo.description;
            connection.error = new ResponseCodeException(httpStatusCode, null, redirectHeaders);
            this.requestState.condition.open();
            return;
        }
        CookieHandler cookieHandler = CookieHandler.getDefault();
        String url = urlResponseInfo.getUrl();
        Map<String, List<String>> allHeaders = urlResponseInfo.getAllHeaders();
        Pattern pattern = HttpCookies.PATTERN;
        // A failure to store cookies, such as a malformed URL, is logged and does not stop the
        // redirect.
        if (cookieHandler != null) {
            try {
                cookieHandler.put(new URI(url), allHeaders);
            } catch (Exception e) {
                ArrayIterators.logWarning("HttpUtil", "Failed to store cookies in CookieHandler", e);
            }
        }
        HttpCookies.applyCookies(url, allHeaders, cookieHandler);
        // The condition stays closed here, so the waiter keeps blocking until the redirected
        // request responds or fails.
        urlRequest.followRedirect();
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final synchronized void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        if (this.cancelled) {
            return;
        }
        String url = urlResponseInfo.getUrl();
        Map<String, List<String>> allHeaders = urlResponseInfo.getAllHeaders();
        CookieHandler cookieHandler = CookieHandler.getDefault();
        Pattern pattern = HttpCookies.PATTERN;
        if (cookieHandler != null) {
            try {
                cookieHandler.put(new URI(url), allHeaders);
            } catch (Exception e) {
                ArrayIterators.logWarning("HttpUtil", "Failed to store cookies in CookieHandler", e);
            }
        }
        CronetConnection connection = this.requestState;
        // responseInfo is set before the condition opens, so the woken thread finds it filled.
        connection.responseInfo = urlResponseInfo;
        connection.condition.open();
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final synchronized void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        if (this.cancelled) {
            return;
        }
        CronetConnection connection = this.requestState;
        // finished lets the waiter tell completion apart from a wake-up after a read.
        connection.finished = true;
        connection.condition.open();
    }
}
