/*
 * Static helpers that forward sample reads and writes to a zzaem output, always passing 0 as the
 * final argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaem;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzj;

public abstract class SampleIoHelper {

    public static int readFrom(zzaem output, zzj input, int length, boolean allowEndOfInput) {
        try {
            return output.zzv(input, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw is never reached; it lets any Throwable,
            // checked or not, leave the method undeclared.
            throw rethrow$(thrown);
        }
    }

    public static void writeTo(zzaem output, zzeg data, int length) {
        output.zzw(data, length, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
