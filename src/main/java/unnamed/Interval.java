/*
 * Holds a start and an end as longs; the constructor does not check that start comes before end.
 */
package unnamed;

public final class Interval {
    public final long end;
    public final long start;

    public Interval(long j, long j2) {
        this.start = j;
        this.end = j2;
    }
}
