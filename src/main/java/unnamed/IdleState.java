package unnamed;

/**
 * An idle state; any new state replaces it.
 */
public class IdleState extends PlayState {
    public IdleState() {
        super(0);
    }
}
