package unnamed;

import android.os.Bundle;

/**
 * Where analytics events are logged.
 */
public interface AnalyticsSink {
    void logEvent(String origin, String name, Bundle params);
}
