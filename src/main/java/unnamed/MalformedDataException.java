/*
 * An IOException that also records whether the content was malformed and an int data type, both
 * fixed at construction. The static factories preset these pairs: an unexpected runtime exception
 * gives true and 1, malformed content gives true and 4, a plain message gives false and 1.
 * getMessage appends both values after the base message.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedDataException(String str, Exception exc, boolean z, int i) {
        super(str, exc);
        this.contentIsMalformed = z;
        this.dataType = i;
    }

    public static MalformedDataException createForUnexpected(RuntimeException runtimeException, String str) {
        return new MalformedDataException(str, runtimeException, true, 1);
    }

    public static MalformedDataException createForMalformedContent(String str, Exception exc) {
        return new MalformedDataException(str, exc, true, 4);
    }

    public static MalformedDataException createForMessage(String str) {
        return new MalformedDataException(str, null, false, 1);
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        String message = super.getMessage();
        // A null base message contributes nothing, so the text then starts at the opening brace.
        sb.append(message != null ? message.concat(" ") : "");
        sb.append("{contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");
        return SqlBuilder.appendAndBuild(this.dataType, "}", sb);
    }
}
