/*
 * A loadable whose load does nothing; cancelLoad only sets a volatile flag visible across threads.
 */
package unnamed;

import java.io.IOException;

/**
 * Loads the session description.
 */
public class SessionLoadable implements Loadable {
    public volatile boolean canceled;

    @Override
    public void cancelLoad() {
        canceled = true;
    }

    @Override
    public void load() throws IOException {
    }
}
