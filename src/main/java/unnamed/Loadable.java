package unnamed;

import java.io.IOException;

/**
 * Something a loader loads on its own thread.
 */
public interface Loadable {
    void cancelLoad();

    void load() throws IOException;
}
