/*
 * Calls BaseBundler.populateBundle first, then adds the device type read from
 * bundleContext.deviceInfo to the extras Bundle under "deviceType".
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class DeviceTypeBundler extends BaseBundler {
    public DeviceTypeBundler(Context context, Settings settings) {
        super(context, settings);
    }

    @Override
    public final void populateBundle(BundleContext bundleContext, ProducerState state) {
        super.populateBundle(bundleContext, state);
        int deviceType = bundleContext.deviceInfo.getDeviceType();
        ((Bundle) state.extras).putInt("deviceType", deviceType);
    }
}
