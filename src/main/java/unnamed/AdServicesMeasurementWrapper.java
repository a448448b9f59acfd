/*
 * Passes an Android MeasurementManager to MeasurementBase and adds no behaviour of its own.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class AdServicesMeasurementWrapper extends MeasurementBase {
    public AdServicesMeasurementWrapper(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
