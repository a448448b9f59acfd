package unnamed;

/** URL helpers for service base URLs. */
public final class UrlUtils {
    /** The URL trimmed and ending with "/", as a service base URL must. */
    public static String formatBaseUrl(String url) {
        String trimmed = url == null ? "" : url.trim();
        return trimmed.endsWith("/") ? trimmed : trimmed + "/";
    }
}
