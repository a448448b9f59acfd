package unnamed;

/**
 * The state before anything happened.
 */
public final class InitialState extends PlayState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(0);
    }
}
