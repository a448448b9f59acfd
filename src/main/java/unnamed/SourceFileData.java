/*
 * Holds a filename and its bytes, compared by content. Arrays.equals makes two instances equal
 * when names match and bytes match, even if they are separate arrays. The array is stored by
 * reference, so changing it later changes equals and hashCode. The filename must be non-null.
 */
package unnamed;

import java.util.Arrays;

public final class SourceFileData extends SourceFile {
    public final String filename;
    public final byte[] contents;

    public SourceFileData(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SourceFileData) {
            String filename = ((SourceFileData) obj).filename;
            if (this.filename.equals(filename)) {
                byte[] contents = ((SourceFileData) obj).contents;
                if (Arrays.equals(this.contents, contents)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents));
    }

    public final String toString() {
        String filename = this.filename;
        // Arrays.toString prints every byte, so large contents produce a very long string.
        String deepToString = Arrays.toString(this.contents);
        return "File{filename=" + filename + ", contents=" + deepToString + "}";
    }
}
