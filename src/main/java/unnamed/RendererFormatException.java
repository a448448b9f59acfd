/*
 * Checked exception carrying the Format being handled, built from a message or from an
 * unhandled-audio-format cause.
 */
package unnamed;

public final class RendererFormatException extends Exception {
    public final androidx.media3.common.Format format;

    public RendererFormatException(String str, androidx.media3.common.Format format) {
        super(str);
        this.format = format;
    }

    public RendererFormatException(androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException cause, androidx.media3.common.Format format) {
        super(cause);
        this.format = format;
    }
}
