/*
 * Holds an ID3 GEOB frame: an embedded object with its MIME type, file name, description and raw
 * bytes. Equality and the hash cover all four fields, comparing the byte content rather than the
 * array reference, so two frames parsed from the same bytes count as equal.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;
import java.util.Objects;

public final class GeneralObjectFrame extends Id3Frame {
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public GeneralObjectFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals a GeneralObjectFrame.
        if (obj == null || GeneralObjectFrame.class != obj.getClass()) {
            return false;
        }
        GeneralObjectFrame frame = (GeneralObjectFrame) obj;
        return Objects.equals(this.mimeType, frame.mimeType) && Objects.equals(this.filename, frame.filename) && Objects.equals(this.description, frame.description) && Arrays.equals(this.data, frame.data);
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        int i = 0;
        // Starts from 527 (17 times 31). With all three strings null, the steps give 16337, then
        // 506447, then 15699857 plus Arrays.hashCode(data), which is 1 for an empty array and 0
        // for null.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.filename;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return Arrays.hashCode(this.data) + ((hashCode2 + i) * 31);
    }

    @Override
    public final String toString() {
        // The byte data is left out, so the string stays short even for large objects.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
