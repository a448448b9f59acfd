package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream of loaded bytes a parser reads.
 */
public class ParsableStream extends FilterInputStream {
    public ParsableStream(InputStream in) {
        super(in);
    }
}
