/*
 * Serves as a two-argument function reference to SemaphoreSupport.createSegment. It builds a new
 * SemaphoreSegment from a segment id and the previous segment, always passing 0 as the third
 * constructor argument.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends FunctionReferenceBase implements BinaryFunction {

    public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed, so it is read through Number instead of being cast to Long
        // directly.
        long jLongValue = ((Number) obj).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(jLongValue, prev, 0);
    }

    public SemaphoreSegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
