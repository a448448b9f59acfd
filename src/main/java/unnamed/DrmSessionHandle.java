package unnamed;

import androidx.media3.decoder.CryptoConfig;
import java.util.UUID;

/**
 * A DRM session: its state, error, scheme and crypto config.
 */
public interface DrmSessionHandle {
    DrmError getError();

    CryptoConfig getCryptoConfig();

    UUID getSchemeUuid();

    boolean requiresSecureDecoder(String mimeType);

    boolean allowsClearPlayback();

    int getState();

    void acquire(DrmEventDispatcher eventDispatcher);

    void release(DrmEventDispatcher eventDispatcher);
}
