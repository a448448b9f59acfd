package unnamed;

import java.util.UUID;

/**
 * DRM scheme ids.
 */
public final class DrmSchemes {
    /** The common PSSH system id, used when no scheme is known. */
    public static final UUID defaultUuid = new UUID(0x1077efecc0b24d02L, 0xace33c1e52e2fb4bL);

    private DrmSchemes() {
    }
}
