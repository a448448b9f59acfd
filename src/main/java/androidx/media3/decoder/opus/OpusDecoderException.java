package androidx.media3.decoder.opus;

import unnamed.Us;

/**
 * Opus decoder failure type; superclass Us is taken as shown.
 */
public final class OpusDecoderException extends Us {

	public OpusDecoderException(String message) {
		super(message);
	}

	public OpusDecoderException(String message, Throwable cause) {
		super(message, cause);
	}
}
