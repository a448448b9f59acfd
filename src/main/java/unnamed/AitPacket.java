/*
 * Holds a control code and a URL behind the DataSegment contract. It offers no format or data
 * bytes, writes nothing, and only toString reports its contents.
 */
package unnamed;

public final class AitPacket implements DataSegment {
    public final int controlCode;
    public final String url;

    public AitPacket(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    @Override // unnamed.DataSegment
    public final androidx.media3.common.b getFormat() {
        // No format is ever given, so callers of getFormat must accept null.
        return null;
    }

    @Override // unnamed.DataSegment
    public final byte[] getData() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Ait(controlCode=");
        sb2.append(this.controlCode);
        sb2.append(",url=");
        return SqlBuilder.appendTail(sb2, this.url, ")");
    }

    @Override // unnamed.DataSegment
    public final void write(DataSink dataSink) {
    }
}
