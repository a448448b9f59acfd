package unnamed;

import java.util.List;

/**
 * Short-named holder merging the paid-state read (N) and the base of the certificate chain cleaner (w).
 */
public class vP {

    /** True only for paid users (see Checks.isPremium). */
    public static boolean N() {
        return Checks.isPremium();
    }

    /** Certificate chain cleaning: the chain as given unless a subclass cleans it. */
    public List w(String host, List chain) {
        return chain;
    }
}
