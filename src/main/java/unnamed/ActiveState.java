/*
 * Singleton State whose shared INSTANCE prints itself as "Active".
 */
package unnamed;

public final class ActiveState implements State {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
