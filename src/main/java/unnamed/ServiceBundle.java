/*
 * Holds a session, a service configuration and a bridge in final fields set once by the
 * constructor.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceBridge bridge;
    public final SessionInfo session;
    public final ServiceConfig config;

    public ServiceBundle(SessionInfo session, ServiceConfig config, ServiceBridge bridge) {
        this.session = session;
        this.config = config;
        this.bridge = bridge;
    }
}
