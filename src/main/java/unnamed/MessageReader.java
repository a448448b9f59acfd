/*
 * Reads an input stream that mixes two kinds of frames until it is cancelled. A byte of 36 starts
 * a binary frame: a channel number, a two-byte length and that many payload bytes, queued on the
 * owner's slot for that channel. Any other byte starts a text message, fed field by field into a
 * MessageParser, with a body whose size comes from its Content-Length. Each finished message is
 * posted to the session's callback handler.
 */
package unnamed;

import android.os.Handler;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class MessageReader implements MessageSource {

    public final DataInputStream input;
    public final MessageParser parser;
    /**
     * Volatile so that a cancel from another thread is seen; it is checked only between frames, so
     * a blocked read is not interrupted.
     */
    public volatile boolean cancelled;
    public final MessageSession owner;

    public MessageReader(MessageSession messageSession, InputStream inputStream) {
        this.owner = messageSession;
        this.input = new DataInputStream(inputStream);
        MessageParser messageParser = new MessageParser();
        messageParser.lines = new ArrayList();
        // The parser starts in state 1 with no collected lines; the same reset follows each
        // completed message.
        messageParser.state = 1;
        this.parser = messageParser;
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void readMessages() throws IOException {
        while (!cancelled) {
            // readByte throws EOFException when the stream ends, which ends the loop with an
            // exception.
            byte b = this.input.readByte();
            if (b != 36) {
                MessageSession messageSession = this.owner;
                // When the session is closed, only this first byte is consumed.
                if (!messageSession.closed) {
                    EpgCallbackAdapter epgCallbackAdapter = messageSession.callbacks;
                    MessageParser messageParser = this.parser;
                    DataInputStream dataInputStream = this.input;
                    messageParser.getClass();
                    ResourceList resourceListFeed = messageParser.feed(MessageParser.readField(b, dataInputStream));
                    // feed returns null until a message is complete; state 3 means the headers are
                    // done and the body must be read.
                    while (resourceListFeed == null) {
                        if (messageParser.state == 3) {
                            long j = messageParser.contentLength;
                            // Once state 3 is reached a body is required, so a missing or zero
                            // length is an error.
                            if (j <= 0) {
                                throw new IllegalStateException("Expects a greater than zero Content-Length.");
                            }
                            int checkedToInt = BrowserLauncher.checkedToInt(j);
                            LogHelper.check(checkedToInt != -1);
                            byte[] bArr = new byte[checkedToInt];
                            dataInputStream.readFully(bArr, 0, checkedToInt);
                            LogHelper.check(messageParser.state == 3);
                            if (checkedToInt > 0) {
                                int i = checkedToInt - 1;
                                // The body must end with LF, and a CR just before it is dropped as
                                // well: a 5-byte body "abc\r\n" yields "abc", and a 1-byte "\n"
                                // yields "".
                                if (bArr[i] == 10) {
                                    String str = (checkedToInt <= 1 || bArr[checkedToInt + (-2)] != 13) ? new String(bArr, 0, i, MessageSession.CHARSET) : new String(bArr, 0, checkedToInt - 2, MessageSession.CHARSET);
                                    ((ArrayList) messageParser.lines).add(str);
                                    // The body becomes the last line, all lines then form the
                                    // message, and the parser is reset for the next one.
                                    resourceListFeed = ResourceList.fromLines((ArrayList) messageParser.lines);
                                    ((ArrayList) messageParser.lines).clear();
                                    messageParser.state = 1;
                                    messageParser.contentLength = 0L;
                                } else {
                                    throw new IllegalArgumentException("Message body is empty or does not end with a LF.");
                                }
                            } else {
                                throw new IllegalArgumentException("Message body is empty or does not end with a LF.");
                            }
                        } else {
                            resourceListFeed = messageParser.feed(MessageParser.readField(dataInputStream.readByte(), dataInputStream));
                        }
                    }
                    ((Handler) epgCallbackAdapter.handler).post(new ErrorRunnable(10, epgCallbackAdapter, resourceListFeed));
                }
            } else {
                int unsignedByte = this.input.readUnsignedByte();
                // DataInputStream reads the length big-endian, so it ranges from 0 to 65535.
                int unsignedShort = this.input.readUnsignedShort();
                byte[] bArr2 = new byte[unsignedShort];
                // The payload is read in full even when it is then dropped, which keeps the stream
                // aligned on frame boundaries.
                this.input.readFully(bArr2, 0, unsignedShort);
                // Frames for unknown channels, or frames arriving after the session closes, are
                // discarded.
                ChannelSlot channelSlot = (ChannelSlot) this.owner.slots.get(unsignedByte);
                if (channelSlot != null) {
                    MessageSession messageSession2 = this.owner;
                    if (!messageSession2.closed) {
                        channelSlot.buffers.add(bArr2);
                    }
                }
            }
        }
    }
}
