package unnamed;

/**
 * Whether the insets were consumed.
 */
public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
