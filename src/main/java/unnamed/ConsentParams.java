package unnamed;

import com.google.android.ump.ConsentRequestParameters;

/** The dashboard's consent request: default parameters (no under-age tag). */
public final class ConsentParams extends ConsentRequestParameters {
    public ConsentParams() {
        super();
    }
}
