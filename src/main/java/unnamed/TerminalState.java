package unnamed;

/**
 * A final state that never changes.
 */
public class TerminalState extends PlayState {
    public TerminalState() {
        super(Integer.MAX_VALUE);
    }
}
