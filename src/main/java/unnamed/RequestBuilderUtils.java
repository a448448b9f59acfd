/*
 * Static helpers that apply a builder to a zzcsk request through its zzc or zzb method and return
 * that same request as a zzcxu, so calls can be chained. A third helper returns the request's
 * zza_3 result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcsk;
import com.google.android.gms.internal.ads.zzcxu;
import com.google.android.gms.internal.ads.zzfcu;
import com.google.android.gms.internal.ads.zzfdq;

public abstract class RequestBuilderUtils {
    public static zzcxu withSpec(zzcsk request, zzfdq requestBuilder) {
        request.zzc(requestBuilder);
        return request;
    }

    public static zzcxu withSignals(zzcsk request, zzfcu requestBuilder) {
        request.zzb(requestBuilder);
        return request;
    }

    public static Object extractResult(zzcsk request) {
        return request.zza_3();
    }
}
