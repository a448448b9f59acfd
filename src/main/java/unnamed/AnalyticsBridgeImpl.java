package unnamed;

/**
 * Forwards crash breadcrumbs to analytics.
 */
public final class AnalyticsBridgeImpl {
    public final AnalyticsSink measurement;

    public AnalyticsBridgeImpl(AnalyticsSink measurement) {
        this.measurement = measurement;
    }
}
