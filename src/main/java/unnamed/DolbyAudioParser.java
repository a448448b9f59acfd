/*
 * Splits a raw Dolby audio byte stream into frames and writes each frame, with a timestamp, to a
 * track output; variant 0 handles AC-3 style frames with 128-byte headers and other variants
 * handle AC-4 frames with 16-byte headers. consume runs a three-state machine: state 0 scans for
 * the two-byte sync word, state 1 gathers the header into a scratch array and parses it for frame
 * size, sample count and format, and state 2 copies the rest of the frame before writing sample
 * metadata and going back to state 0. createTracks must run before consume, and packetStarted must
 * supply a time before the first frame completes. seek clears all parsing state so scanning starts
 * over.
 */
package unnamed;

import java.util.Objects;

public final class DolbyAudioParser implements StreamReader {
    public final String codecs;
    public ExtractorOutput trackOutput;
    /**
     * Total byte length of the current frame including its header, taken from the parsed header;
     * state 2 copies bytes until bufferOffset reaches it.
     */
    public int frameSize;
    /**
     * Microseconds one frame lasts; it is added to timeUs after every completed frame.
     */
    public long sampleDurationUs;
    /**
     * Last format sent to the track output; a new one is built only when a parsed header no longer
     * matches it.
     */
    public androidx.media3.common.b format;
    public final String language;
    /**
     * 0 means searching for sync, 1 means reading the header, and 2 means copying the frame body.
     */
    public int readState;
    /**
     * Bytes of the current header or frame already handled; it is set to 2 after a sync match
     * because those two bytes are already stored in the header.
     */
    public int bufferOffset;
    /**
     * True when the previous byte was the first sync byte, so a sync word split across two consume
     * calls is still found.
     */
    public boolean syncFound;
    public String trackId;
    /**
     * Timestamp for the next frame; the value -9223372036854775807 means no time is known yet.
     */
    public long timeUs;
    public final int roleFlags;
    /**
     * Reads bits from the header array, while sampleData wraps that same array so the header can
     * also be written out as sample data.
     */
    public final BitArrayReader scratchBuffer;
    public final ExtractorInput sampleData;
    public int variant;

    /**
     * Uses no language, no role flags and variant 0.
     */
    public DolbyAudioParser(String codecs) {
        this(null, 0, codecs, 0);
    }

    @Override
    public final void createTracks(ChunkSource chunkSource, TrackOutputProvider idGenerator) {
        // A fresh id is generated first, and checkInitialized runs before each of the two ids is
        // read.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.trackId = idGenerator.formatId;
        idGenerator.checkInitialized();
        // Creates the single output track with the track id and type 1; consume fails until this
        // has run.
        this.trackOutput = chunkSource.createTrack(idGenerator.trackId, 1);
    }

    private final void setFlushFlag(boolean b) {
    }

    // Variant 1 reads 16-byte AC-4 headers, any other variant 128-byte AC-3 headers.
    public DolbyAudioParser(String language, int roleFlags, String codecs, int variant) {
        this.variant = variant;
        int headerSize = variant == 1 ? 16 : 128;
        this.scratchBuffer = new BitArrayReader(new byte[headerSize], headerSize);
        this.sampleData = new ExtractorInput(this.scratchBuffer.data);
        this.readState = 0;
        this.timeUs = -9223372036854775807L;
        this.language = language;
        this.roleFlags = roleFlags;
        this.codecs = codecs;
    }

    @Override
    public final void seek() {
        this.readState = 0;
        this.bufferOffset = 0;
        this.syncFound = false;
        this.timeUs = -9223372036854775807L;
    }

    private final void setParsingState(boolean b) {
    }

    @Override
    public final void packetStarted(int flags, long packetTimeUs) {
        // The no-time value is ignored, so an untimed packet keeps the running timestamp from
        // earlier frames.
        if (packetTimeUs != -9223372036854775807L) {
            timeUs = packetTimeUs;
        }
    }

    @Override
    public final void consume(ExtractorInput data) {
        switch (this.variant) {
            case 0:
                // Fails if createTracks has not yet set the track output.
                LogHelper.checkNotNull(this.trackOutput);
                // Loops until this input is used up; because the state and offsets live in fields,
                // a header or frame can span several calls.
                while (data.bytesLeft() > 0) {
                    int state = this.readState;
                    ExtractorInput header = this.sampleData;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {

                            } else {
                                // Copies at most the bytes still missing from the frame, e.g. a
                                // frame of 768 bytes at offset 600 with 500 bytes available copies
                                // 168.
                                int toWrite = Math.min(data.bytesLeft(), frameSize - this.bufferOffset);
                                this.trackOutput.writeSampleData(toWrite, data);
                                int offset = this.bufferOffset + toWrite;
                                this.bufferOffset = offset;
                                if (offset == this.frameSize) {
                                    // A frame cannot be finished before packetStarted has supplied
                                    // a time.
                                    LogHelper.checkState(this.timeUs != -9223372036854775807L);
                                    // Writes metadata covering the whole frame, then moves the
                                    // timestamp on by one frame's duration for the next frame.
                                    this.trackOutput.writeSampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                                    this.timeUs += this.sampleDurationUs;
                                    this.readState = 0;
                                }
                            }
                        } else {
                            byte[] headerBytes = header.data;
                            // Reads into the shared header array at bufferOffset, so a header
                            // split across calls is assembled in place.
                            int toRead = Math.min(data.bytesLeft(), 128 - this.bufferOffset);
                            data.readBytes(this.bufferOffset, headerBytes, toRead);
                            int offset = this.bufferOffset + toRead;
                            this.bufferOffset = offset;
                            if (offset == 128) {
                                // Rewinds the bit reader so parsing starts at the header's first
                                // bit.
                                this.scratchBuffer.setPosition(0);
                                Ac3FrameInfo frameInfo = AppUtils.parseAc3SyncFrame(this.scratchBuffer);
                                androidx.media3.common.b currentFormat = this.format;
                                int sampleRate = frameInfo.sampleRate;
                                int channelCount = frameInfo.channelCount;
                                String mimeType = (String) frameInfo.mimeType;
                                // A format is rebuilt only for the first header or when the parsed
                                // channel count, sample rate or mime type differ from the stored
                                // format's F, G or n values, so an unchanged stream does not
                                // re-send its format.
                                if (currentFormat == null || channelCount != currentFormat.F || sampleRate != currentFormat.G || !Objects.equals(mimeType, currentFormat.n)) {
                                    FormatBuilder formatBuilder = new FormatBuilder();
                                    formatBuilder.id = this.trackId;
                                    formatBuilder.containerMimeType = MimeTypes.normalizeMimeType(this.codecs);
                                    formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
                                    formatBuilder.channelCount = channelCount;
                                    formatBuilder.sampleRate = sampleRate;
                                    formatBuilder.language = this.language;
                                    formatBuilder.roleFlags = this.roleFlags;
                                    formatBuilder.peakBitrate = frameInfo.bitrate;
                                    // Average bitrate is set only for plain AC-3; other mime types
                                    // get just the peak bitrate.
                                    if ("audio/ac3".equals(mimeType)) {
                                        formatBuilder.averageBitrate = frameInfo.bitrate;
                                    }
                                    androidx.media3.common.b newFormat = new androidx.media3.common.b(formatBuilder);
                                    this.format = newFormat;
                                    this.trackOutput.setFormat(newFormat);
                                }
                                this.frameSize = frameInfo.frameSize;
                                // E.g. 1536 samples per frame and a G of 48000 give 32000
                                // microseconds; the stored format is either the one just built or
                                // an earlier matching one.
                                this.sampleDurationUs = (frameInfo.sampleCount * 1000000L) / this.format.G;
                                // The header is part of the frame, so it is written first and
                                // counts toward frameSize; bufferOffset stays at 128, and state 2
                                // copies the remaining frameSize minus 128 bytes.
                                header.setPosition(0);
                                this.trackOutput.writeSampleData(128, header);
                                this.readState = 2;
                            }
                        }
                    } else {
                        // Look for the AC-3 sync word 0x0B77
                        while (true) {
                            if (data.bytesLeft() <= 0) {
                                break;
                            }
                            if (!this.syncFound) {
                                // Any byte other than the first sync byte is skipped.
                                this.syncFound = data.readUnsignedByte() == 11;
                            } else {
                                int secondByte = data.readUnsignedByte();
                                if (secondByte == 119) {
                                    this.syncFound = false;
                                    this.readState = 1;
                                    byte[] headerBytes = header.data;
                                    // The sync bytes were used up during the search, so they are
                                    // put back at the start of the header for the parser.
                                    headerBytes[0] = 11;
                                    headerBytes[1] = 119;
                                    this.bufferOffset = 2;
                                    // Leaves the search so the outer loop reads the header from
                                    // the rest of the input.
                                    break;
                                }
                                // A non-matching second byte may itself be a first sync byte, so
                                // input 0B 0B 77 still matches.
                                this.syncFound = secondByte == 11;
                            }
                        }
                    }
                }
                return;
            default:
                LogHelper.checkNotNull(this.trackOutput);
                while (data.bytesLeft() > 0) {
                    int state = this.readState;
                    ExtractorInput header = this.sampleData;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {

                            } else {
                                int toWrite = Math.min(data.bytesLeft(), frameSize - this.bufferOffset);
                                this.trackOutput.writeSampleData(toWrite, data);
                                int offset = this.bufferOffset + toWrite;
                                this.bufferOffset = offset;
                                if (offset == this.frameSize) {
                                    LogHelper.checkState(this.timeUs != -9223372036854775807L);
                                    this.trackOutput.writeSampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                                    this.timeUs += this.sampleDurationUs;
                                    this.readState = 0;
                                }
                            }
                        } else {
                            byte[] headerBytes = header.data;
                            // Same as the AC-3 path, but the header is 16 bytes long.
                            int toRead = Math.min(data.bytesLeft(), 16 - this.bufferOffset);
                            data.readBytes(this.bufferOffset, headerBytes, toRead);
                            int offset = this.bufferOffset + toRead;
                            this.bufferOffset = offset;
                            if (offset == 16) {
                                this.scratchBuffer.setPosition(0);
                                Ac4FrameInfo frameInfo = Ac4FrameParser.parseSyncFrame(this.scratchBuffer);
                                androidx.media3.common.b currentFormat = this.format;
                                int sampleRate = frameInfo.sampleRate;
                                // The channel count is fixed at 2 here, so a format is rebuilt
                                // only when the stored one has an F other than 2, a different G,
                                // or a mime type other than audio/ac4.
                                if (currentFormat == null || 2 != currentFormat.F || sampleRate != currentFormat.G || !"audio/ac4".equals(currentFormat.n)) {
                                    FormatBuilder formatBuilder = new FormatBuilder();
                                    formatBuilder.id = this.trackId;
                                    formatBuilder.containerMimeType = MimeTypes.normalizeMimeType(this.codecs);
                                    formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("audio/ac4");
                                    formatBuilder.channelCount = 2;
                                    formatBuilder.sampleRate = sampleRate;
                                    formatBuilder.language = this.language;
                                    formatBuilder.roleFlags = this.roleFlags;
                                    // No bitrate values are set for AC-4.
                                    androidx.media3.common.b newFormat = new androidx.media3.common.b(formatBuilder);
                                    this.format = newFormat;
                                    this.trackOutput.setFormat(newFormat);
                                }
                                this.frameSize = frameInfo.frameSize;
                                this.sampleDurationUs = (frameInfo.sampleCount * 1000000L) / this.format.G;
                                header.setPosition(0);
                                this.trackOutput.writeSampleData(16, header);
                                this.readState = 2;
                            }
                        }
                    } else {
                        // Look for the AC-4 sync word 0xAC40 or 0xAC41
                        while (true) {
                            if (data.bytesLeft() <= 0) {
                                break;
                            }
                            if (!this.syncFound) {
                                this.syncFound = data.readUnsignedByte() == 172;
                            } else {
                                int secondByte = data.readUnsignedByte();
                                // Set before the check so that a repeated first sync byte keeps
                                // the match open; a second byte of either 0x40 or 0x41 is
                                // accepted.
                                this.syncFound = secondByte == 172;
                                if (secondByte == 64 || secondByte == 65) {
                                    this.readState = 1;
                                    byte[] headerBytes = header.data;
                                    // -84 is 0xAC as a signed byte, and the actual second sync
                                    // byte is stored so the header starts with the real sync word.
                                    headerBytes[0] = -84;
                                    headerBytes[1] = (byte) (secondByte == 65 ? 65 : 64);
                                    this.bufferOffset = 2;
                                    break;
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void packetFinished(boolean z) {
        int currentVariant = this.variant;
    }
}
