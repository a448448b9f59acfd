package unnamed;

import java.io.File;

/** A crash report handed to the transport: the session it belongs to and the file it was read from. */
public final class ReportResult {
    public final String sessionId;
    public final File file;

    public ReportResult(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }
}
