package unnamed;

import java.io.IOException;

/**
 * Reads image header bytes. Readers implement either naming of the unsigned reads; each calls the other.
 */
public interface ByteReader {
    int read(int length, byte[] buffer) throws IOException;

    long skip(long total) throws IOException;

    default short readUInt8() throws IOException {
        return readUnsignedByte();
    }

    default int readUInt16() throws IOException {
        return readUnsignedShort();
    }

    default short readUnsignedByte() throws IOException {
        return readUInt8();
    }

    default int readUnsignedShort() throws IOException {
        return readUInt16();
    }
}
