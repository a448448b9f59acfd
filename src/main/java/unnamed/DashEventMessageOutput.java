/*
 * Feeds an embedded event-message track into a SampleQueue and turns some of its messages into
 * timed notices for eventHost. The sampleData, appendData and format calls pass data and formats
 * straight to the queue. Each sampleMetadata call also drains the samples the queue can hand out,
 * decodes each one's metadata, and for scheme "urn:mpeg:dash:event:2012" with value "1", "2" or
 * "3" posts an Interval to eventHost.handler. After draining, the queue's output discards
 * downstream to a position derived from the read index.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.C;

public final class DashEventMessageOutput implements TrackOutput {
    public final MinTimestampTracker eventHost;
    public final SampleQueue sampleQueue;
    public final FormatHolder formatHolder;
    public final DecoderInputBuffer decoderInputBuffer;
    public long pendingTimeUs;

    public DashEventMessageOutput(MinTimestampTracker eventHost, Allocator allocator) {
        this.eventHost = eventHost;
        this.sampleQueue = new SampleQueue(allocator, null, null);
        this.formatHolder = new FormatHolder();
        this.decoderInputBuffer = new DecoderInputBuffer();
        this.pendingTimeUs = C.TIME_UNSET;
    }

    @Override
    public final void sampleMetadata(long sampleTimeUs, int flags, int size, int offset, CryptoData cryptoData) {
        this.sampleQueue.sampleMetadata(sampleTimeUs, flags, size, offset, cryptoData);
        // The condition is checked again after every read, so the loop stops only once the queue
        // has no further sample to hand out.
        while (this.sampleQueue.hasNextSample(false)) {
            DecoderInputBuffer decoderInputBuffer = this.decoderInputBuffer;
            decoderInputBuffer.clear();
            // Any read result other than -4 leaves nothing to parse, so the buffer reference is
            // nulled and the loop moves on; on -4 the buffer is flipped so its bytes can be read
            // from the start.
            if (this.sampleQueue.read(this.formatHolder, decoderInputBuffer, 0, false) != -4) {
                decoderInputBuffer = null;
            } else {
                decoderInputBuffer.flip();
            }
            if (decoderInputBuffer == null) {
                continue;
            }
            long sampleTimeUs2 = decoderInputBuffer.timeUs;
            MetadataHolder metadata = this.eventHost.queue.getMetadata(decoderInputBuffer);
            if (metadata == null) {
                continue;
            }
            // Only the first metadata entry is looked at, and the cast requires it to be an
            // EventMessage.
            EventMessage eventMessage = (EventMessage) metadata.entries[0];
            String schemeIdUri = eventMessage.schemeIdUri;
            String value = eventMessage.value;
            if ("urn:mpeg:dash:event:2012".equals(schemeIdUri)
                    && ("1".equals(value) || "2".equals(value) || "3".equals(value))) {
                long sampleTimeUs3 = C.TIME_UNSET;
                // messageData is read as an unsigned number and scaled; a MalformedDataException
                // leaves TIME_UNSET, so that message is skipped without posting anything.
                try {
                    sampleTimeUs3 = StateCounter.scaleTimestamp(StateCounter.toUnsignedLong(eventMessage.messageData));
                } catch (MalformedDataException ignored) {
                }
                if (sampleTimeUs3 == C.TIME_UNSET) {
                    continue;
                }
                // The Interval pairs the sample's own time with the time decoded from the message,
                // and reaches the handler as a message with what 1.
                Interval expiryInfo = new Interval(sampleTimeUs2, sampleTimeUs3);
                Handler handler = this.eventHost.handler;
                handler.sendMessage(handler.obtainMessage(1, expiryInfo));
            }
        }
        SampleQueue sampleQueue = this.sampleQueue;
        SampleDataQueue output = sampleQueue.output;
        long discardPosition;
        // readIndex is read under the queue's lock: index 0 (nothing read yet) gives -1, and any
        // other index gives timeUsAt of that index.
        synchronized (sampleQueue) {
            int absolutePosition = sampleQueue.readIndex;
            if (absolutePosition == 0) {
                discardPosition = -1L;
            } else {
                discardPosition = sampleQueue.timeUsAt(absolutePosition);
            }
        }
        output.discardDownstreamTo(discardPosition);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length, int part) {
        SampleQueue sampleQueue2 = this.sampleQueue;
        sampleQueue2.getClass();
        // The part argument is dropped; data always goes in as part 0.
        sampleQueue2.sampleData(data, length, 0);
    }

    @Override
    public final int sampleData(DataReader data, int len, boolean allowEndOfInput) {
        SampleQueue sampleQueue = this.sampleQueue;
        sampleQueue.getClass();
        return sampleQueue.sampleData(data, len, allowEndOfInput);
    }

    @Override
    public final void sampleData(int length, ParsableByteArray data) {
        sampleData(data, length, 0);
    }

    @Override
    public final int appendData(DataReader data, int length, boolean allowEndOfStream) {
        return sampleData(data, length, allowEndOfStream);
    }

    @Override
    public final void format(androidx.media3.common.Format format) {
        this.sampleQueue.format(format);
    }
}
