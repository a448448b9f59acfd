package unnamed;

/** The screen the live channel dialog (ControllerHolder) switches channels on: the live exo player. */
public interface LiveStreamHost {
}
