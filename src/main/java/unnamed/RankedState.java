package unnamed;

/**
 * A state replaced only by a state of higher level.
 */
public class RankedState extends PlayState {
    public RankedState(int level) {
        super(level);
    }
}
