package unnamed;

/** The player's live dialog names the stream selection listener so; it is StreamSelectionListener. */
public interface StreamSelectListener extends StreamSelectionListener {
}
