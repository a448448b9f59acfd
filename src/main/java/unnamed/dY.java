package unnamed;

/**
 * A popup menu model handed to MenuCallback.
 */
public class dY {
}
