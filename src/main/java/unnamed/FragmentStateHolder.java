/*
 * Concrete FragmentBase with no behaviour of its own, built around the given
 * DefaultBlacklistHandler.
 */
package unnamed;

public final class FragmentStateHolder extends FragmentBase {
    public FragmentStateHolder(DefaultBlacklistHandler defaultBlacklistHandler) {
        super(defaultBlacklistHandler);
    }
}
