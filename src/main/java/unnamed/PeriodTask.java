/*
 * Runs on the period handler. When run, it asks the period's media source to refresh its source
 * info, but only if a source listener exists and its source is a StreamingMediaSource.
 */
package unnamed;

/**
 * Runs on the period handler: refreshes the media source info.
 */
public final class PeriodTask implements Runnable {
    private final StreamingPeriod period;
    private final int kind;

    public PeriodTask(StreamingPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (period.sourceListener != null && period.sourceListener.mediaSource instanceof StreamingMediaSource) {
            ((StreamingMediaSource) period.sourceListener.mediaSource).refreshSourceInfo();
        }
    }
}
