/*
 * An ID3 frame with the "APIC" id that carries picture bytes with their MIME type, description and
 * picture type. populateMediaMetadata passes the bytes and picture type to a MediaMetadata builder
 * as artwork. equals and hashCode use all four fields and compare the array by content, while
 * toString leaves out the picture bytes and type.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends Id3Frame {
    public final byte[] pictureData;
    public final String description;
    public final String mimeType;
    public final int pictureType;

    /**
     * The array is stored as passed in, not copied, so later changes by the caller show through
     * this frame.
     */
    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void populateMediaMetadata(androidx.media3.common.MediaMetadata.Builder mediaMetadata) {
        byte[] bArr = this.pictureData;
        mediaMetadata.maybeSetArtworkData(bArr, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (ApicFrame.class != cls) {
            return false;
        }
        ApicFrame apicFrame = (ApicFrame) obj;
        return this.pictureType == apicFrame.pictureType && Objects.equals(this.mimeType, apicFrame.mimeType) && Objects.equals(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData);
    }

    /**
     * Folds pictureType, mimeType, description and the array contents in that order with factor
     * 31, a null string or array counting as 0; for example pictureType 3 with everything else
     * null gives 530*31 = 16430, then 509330, then 15789230.
     */
    @Override
    public final int hashCode() {
        int i = (this.pictureType + 527) * 31;
        String str = this.mimeType;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return Arrays.hashCode(this.pictureData) + ((hashCode + i2) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
