package unnamed;

import java.io.File;

/** Settings of the file picker dialog: where browsing starts and which files it lists. */
public final class ProducerState {
    public final int type;
    /** Folder the picker opens at and cannot go above. */
    public File root;
    /** Folder shown when a folder cannot be read. */
    public File errorDir;
    /** Folder the picker first shows inside root. */
    public File offset;
    /** File name endings that are listed; null lists every file. */
    public String[] extensions;

    public ProducerState(int type) {
        this.type = type;
    }
}
