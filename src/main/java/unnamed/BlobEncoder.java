/*
 * Writes a two-part blob value into an encoding context under the fixed keys clearBlob and
 * encryptedBlob; the class holds no state, so one shared instance serves.
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements o20 {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final zD clearBlobKey = zD.a("clearBlob");
    public static final zD encryptedBlobKey = zD.a("encryptedBlob");

    @Override
    public final void a(Object key, Object index) throws IOException {
        lC blobs = (lC) key;
        p20 context = (p20) index;
        // The value must be an Rb, or the cast throws ClassCastException before anything is
        // written.
        Rb blobPair = (Rb) blobs;
        context.a(clearBlobKey, blobPair.a);
        context.a(encryptedBlobKey, blobPair.b);
    }
}
