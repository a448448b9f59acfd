package unnamed;

/** The screen the live channel dialog (StreamSelectDialog) switches channels on: the live exo player. */
public interface LiveStreamHost {
}
