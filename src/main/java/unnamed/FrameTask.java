package unnamed;

/** Turns the current state into the next one. */
public interface FrameTask {
    Object apply(Object state);
}
