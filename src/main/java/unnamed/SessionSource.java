package unnamed;

/**
 * The session client: its state and whether it was released.
 */
public class SessionSource {
    public boolean released;
    public int state;
    /** The session message listener. */
    public EpgCallbackAdapter listener;
}
