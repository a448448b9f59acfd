/*
 * Callback with two notifications, one taking a single argument and one taking three.
 */
package unnamed;

public interface ProcessorCallback {
    void onEvent(Q40 extractorInput);
    void onEventWithData(Pp0 trackIdGenerator, QC type, Kr0 pumpingExtractor);
}
