/*
 * Exception for an audio track that could not be initialised. It carries the error code, the
 * format and whether the failure is recoverable, and its message is built from every constructor
 * argument except the cause.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final androidx.media3.common.b format;
    public final boolean recoverable;

    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int encoding, int bufferSize, androidx.media3.common.b format, boolean recoverable, RuntimeException cause) {
        super(buildMessage(errorCode, sampleRate, channelConfig, encoding, bufferSize, format, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
        this.format = format;
    }

    private static String buildMessage(int errorCode, int sampleRate, int channelConfig, int encoding, int bufferSize, androidx.media3.common.b format, boolean recoverable) {
        // Builds the text from the error code and sample rate, then channel config, encoding and
        // buffer size inside a Config(...) group, then the format, and a recoverable suffix only
        // when the flag is set.
        StringBuilder builder = SqlBuilder.newBuilder(errorCode, sampleRate, "AudioTrack init failed ", " Config(", ", ");
        SqlBuilder.appendInts(builder, channelConfig, ", ", encoding, ", ");
        builder.append(bufferSize);
        builder.append(") ");
        builder.append(format);
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
