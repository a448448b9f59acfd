/*
 * Forwards measurement SDK events to a sink. An event is dropped if its first argument is null or
 * its name is in the ignore set. Otherwise the name, the timestamp and the original params are
 * packed into a new Bundle and delivered to the sink's listener with code 3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Objects;

public final class AnalyticsForwarder implements AppMeasurementSdk.OnEventListener {

    public final AnalyticsSink sink;

    public AnalyticsForwarder(AnalyticsSink analyticsSink) {
        Objects.requireNonNull(analyticsSink);
        this.sink = analyticsSink;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (str != null) {
            if (EventFilters.ignoredEventNames.contains(str2)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            this.sink.listener.deliver(3, bundle2);
        }
    }
}
