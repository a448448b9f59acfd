package androidx.media3.decoder.opus;

import androidx.media3.decoder.DecoderException;

/**
 * Opus decoder failure type; superclass is media3's DecoderException.
 */
public final class OpusDecoderException extends DecoderException {

	public OpusDecoderException(String message) {
		super(message);
	}

	public OpusDecoderException(String message, Throwable cause) {
		super(message, cause);
	}
}
