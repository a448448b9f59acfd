/*
 * A byte source in two forms, chosen by kind. Kind 0 wraps another SourceWrapper and surrounds
 * each read and close with calls on a timeout object: h() before, then i() after. When i() returns
 * true, the failure is built by k(). Kind 1 reads from an InputStream straight into the sink's
 * segments, calling f() on its timeout before each read. Every throwable leaves both methods
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class SourceWrapper implements Yj0, AutoCloseable {
    public final int kind;
    public final Object wrapped;
    public final Object inner;

    /**
     * Kind 0 keeps the timeout object in wrapped and the delegate in inner; kind 1 swaps these
     * roles.
     */
    public SourceWrapper(Pj0 asyncTimeout, SourceWrapper sourceWrapper) {
        this.kind = 0;
        this.wrapped = asyncTimeout;
        this.inner = sourceWrapper;
    }

    /**
     * Only this form null-checks its input.
     */
    public SourceWrapper(InputStream inputStream, Mp0 timeout) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(inputStream, "input");
        this.wrapped = inputStream;
        this.inner = timeout;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    SourceWrapper sourceWrapper = (SourceWrapper) this.inner;
                    Pj0 asyncTimeout = (Pj0) this.wrapped;
                    // On success, a true i() after the close still fails it through k(null). On
                    // IOException, k(e) replaces the exception only when i() returns true.
                    asyncTimeout.h();
                    try {
                        try {
                            // Lets the IOException handler compile; the wrapped call declares no exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            sourceWrapper.close();
                        } catch (IOException e) {
                            throw asyncTimeout.i() ? asyncTimeout.k(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.i();
                        throw th;
                    }
                    if (asyncTimeout.i()) {
                        throw asyncTimeout.k(null);
                    }
                    return;
                default:
                    InputStream inputStream = (InputStream) this.wrapped;
                    // Kind 1 closes the stream directly, with no timeout calls.
                    inputStream.close();
                    return;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged; the generic helper only satisfies the
            // compiler.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long k(Buffer2 buffer2, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(buffer2, "sink");
                    SourceWrapper sourceWrapper = (SourceWrapper) this.inner;
                    Pj0 asyncTimeout = (Pj0) this.wrapped;
                    asyncTimeout.h();
                    long readCount;
                    try {
                        try {
                            // Lets the IOException handler compile; the wrapped call declares no exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            // The inner count is returned unchanged unless i() then returns true,
                            // in which case the read fails through k(null) instead.
                            readCount = sourceWrapper.k(buffer2, byteCount);
                        } catch (IOException e) {
                            throw asyncTimeout.i() ? asyncTimeout.k(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.i();
                        throw th;
                    }
                    if (asyncTimeout.i()) {
                        throw asyncTimeout.k(null);
                    }
                    return readCount;
                default:
                    Intrinsics.checkNotNullParameter(buffer2, "sink");
                    long readLength = 0;
                    // A zero request returns 0 before the timeout or the stream is touched.
                    if (byteCount == 0) {
                        return 0L;
                    }
                    // Negative counts are rejected with a message made from "byteCount < 0: " and
                    // the value.
                    if (byteCount < 0) {
                        throw new IllegalArgumentException(QueryBuilder.joinWithPrefix(byteCount, "byteCount < 0: ").toString());
                    }
                    try {
                        ((Mp0) this.inner).f();
                        hg0 segment = buffer2.writableSegment(1);
                        // A read never crosses the segment's end: the cap is 8192 minus the write
                        // offset c. For example, byteCount 10000 with c at 8000 reads at most 192
                        // bytes.
                        int min = (int) Math.min(byteCount, 8192 - segment.c);
                        int read = ((InputStream) this.wrapped).read(segment.a, segment.c, min);
                        // At end of stream the result is -1 either way. When b equals c, the head
                        // is first replaced by segment.a() and the segment is handed to pg0.a.
                        if (read == -1) {
                            if (segment.b != segment.c) {
                                return -1L;
                            }
                            buffer2.head = segment.a();
                            pg0.a(segment);
                            return -1L;
                        }
                        // c and the buffer size advance by the same count; reading 100 bytes at c
                        // 0 moves c to 100 and adds 100 to size.
                        segment.c += read;
                        readLength = read;
                        buffer2.size += readLength;
                        return readLength;
                    } catch (AssertionError e) {
                        // Only AssertionErrors accepted by BaseObject.shouldWrapAsIo become
                        // IOException; others propagate as is.
                        if (!BaseObject.shouldWrapAsIo(e)) {
                            throw e;
                        }
                        throw new IOException(e);
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Mp0 timeout() {
        // Kind 0 reports the timeout object it wraps; kind 1 reports the one given to its
        // constructor.
        switch (this.kind) {
            case 0:
                return (Pj0) this.wrapped;
            default:
                return (Mp0) this.inner;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 nests the inner source's own text, so a chain reads
                // AsyncTimeout.source(source(stream)).
                StringBuilder sb2 = new StringBuilder("AsyncTimeout.source(");
                sb2.append((SourceWrapper) this.inner);
                sb2.append(")");
                return sb2.toString();
            default:
                StringBuilder sb3 = new StringBuilder("source(");
                sb3.append((InputStream) this.wrapped);
                sb3.append(")");
                return sb3.toString();
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
