/*
 * Callback contract of four methods; only readData may throw MalformedDataException to its caller.
 */
package unnamed;

public interface PlayerEventListener2 {
    void seek(long positionUs, long timeUs);

    void readData(Q40 input, long isFirstFatByte, int length, boolean allowEndOfInput)
            throws MalformedDataException;

    void onFormatChanged(QC format, int byteOffset);

    void onPositionUpdate(long position_sec);
}
