package unnamed;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/**
 * Native ad shown through mediation; its callback hears video events.
 */
public class NativeAdAdapter {
    public MediationNativeAdCallback adCallback;
}
