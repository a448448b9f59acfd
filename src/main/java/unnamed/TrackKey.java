/*
 * Immutable key made of an identifier plus two indices, a sequence number and a next index, where
 * -1 marks an unset index. The shorter constructors fill the missing fields with -1, and all five
 * fields take part in equality and hashing.
 */
package unnamed;

public final class TrackKey {
    public final Object uid;
    public final int firstIndex;
    public final int secondIndex;
    public final long sequenceNumber;
    public final int nextIndex;

    public TrackKey(Object obj) {
        this(obj, -1L);
    }

    /**
     * Returns this same instance when the uid already equals obj; otherwise it builds a copy that
     * keeps every other field.
     */
    public final TrackKey withUid(Object obj) {
        if (this.uid.equals(obj)) {
            return this;
        }
        return new TrackKey(obj, this.firstIndex, this.secondIndex, this.sequenceNumber, this.nextIndex);
    }

    public final boolean hasFirstIndex() {
        return this.firstIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackKey)) {
            return false;
        }
        TrackKey key = (TrackKey) obj;
        return this.uid.equals(key.uid) && this.firstIndex == key.firstIndex && this.secondIndex == key.secondIndex && this.sequenceNumber == key.sequenceNumber && this.nextIndex == key.nextIndex;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31 as the seed. The long sequence number is cast to int, which keeps its low
        // 32 bits, so for example 5 and 2^32 + 5 add the same amount.
        return ((((this.uid.hashCode() + 527) * 31 + this.firstIndex) * 31 + this.secondIndex) * 31 + (int) this.sequenceNumber) * 31 + this.nextIndex;
    }

    public TrackKey(Object obj, long sequenceNumber) {
        this(obj, -1, -1, sequenceNumber, -1);
    }

    public TrackKey(Object obj, long sequenceNumber, int nextIndex) {
        this(obj, -1, -1, sequenceNumber, nextIndex);
    }

    public TrackKey(Object obj, int firstIndex, int secondIndex, long sequenceNumber, int nextIndex) {
        this.uid = obj;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.sequenceNumber = sequenceNumber;
        this.nextIndex = nextIndex;
    }
}
