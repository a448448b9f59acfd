/*
 * Follows start codes in a video stream and passes samples to the output with a timestamp, a
 * key-frame flag, a size and an offset. scan() finds the byte after a pending start code, possibly
 * across several chunks. writeSample() measures a sample from the last recorded position.
 */
package unnamed;

import androidx.media3.common.C;

public final class VideoSampleWriter {

    private static final int START_CODE = 179;

    private static final int START_VISUAL_OBJECT = 182;
    private static final int VISUAL_OBJECT_TYPE_VIDEO = 0;

    public final Fq0 output;
    public long sampleTimeUs;
    public long lastTimestamp;
    public boolean isKeyFrame;
    public int startCode;
    public boolean started;
    public boolean pendingBlock;
    public int pendingLength;


    public VideoSampleWriter(Fq0 output) {
        this.output = output;
    }

    public final void scan(int startCodeValue, byte[] data, int limit) {
        if (pendingBlock) {
            // pendingLength counts bytes seen in earlier chunks. If the target byte lies beyond
            // limit, this chunk's length is added and the search continues on the next call.
            int indexInFrame = (startCodeValue + 1) - pendingLength;
            if (indexInFrame < limit) {
                // A key frame is marked by the top two bits being 0. For example, 0x3F gives 0 and
                // is a key frame, while 0x40 gives 1 and is not.
                this.isKeyFrame = ((data[indexInFrame] & 0xc0) >> 6) == VISUAL_OBJECT_TYPE_VIDEO;
                pendingBlock = false;
                return;
            }
            pendingLength += limit - startCodeValue;
        }
    }

    public final void writeSample(long timeStamp, int offset, boolean ignoreVopHeader) {
        LogHelper.checkState(sampleTimeUs != C.TIME_UNSET);
        if (startCode == START_VISUAL_OBJECT && ignoreVopHeader && started) {
            // For example, recorded positions 1000 and 1250 give a 250-byte sample.
            int size = (int) (timeStamp - lastTimestamp);
            output.a(sampleTimeUs, isKeyFrame ? 1 : 0, size, offset, null);
        }
        if (startCode != START_CODE) {
            lastTimestamp = timeStamp;
        }
    }
}
