/*
 * Class initialisation registers the values 0 to 3 with StateCounter.
 */
package unnamed;

public final class RegistrationInitializer {
    static {
        StateCounter.register(0);
        StateCounter.register(1);
        StateCounter.register(2);
        StateCounter.register(3);
    }
}
