package unnamed;

/**
 * Text form of session messages: lines end with CR LF.
 */
public final class MessageText {
    public static final String SEPARATOR = "\r\n";

    private MessageText() {
    }
}
