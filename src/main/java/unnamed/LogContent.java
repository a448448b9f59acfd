/*
 * Log entry that wraps one content string. Equality and hashing depend only on that string, and
 * toString renders it as Log{content=...}.
 */
package unnamed;

public final class LogContent extends LogEntry {
    public final String content;

    public LogContent(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        return this.content.equals(((LogContent) ((LogEntry) obj)).content);
    }

    @Override
    public final int hashCode() {
        // Only the string's hash, XORed with the constant 1000003, is used, so equal contents give
        // equal hashes.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return Dimens.appendAll(new StringBuilder("Log{content="), this.content, "}");
    }
}
