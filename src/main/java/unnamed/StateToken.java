package unnamed;

/**
 * A marker object standing for a state number (BrowserLauncher.DEFAULT_TOKEN is state 0); compared
 * by identity.
 */
public final class StateToken {
    public final int state;

    public StateToken(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "StateToken(" + state + ")";
    }
}
