/*
 * Sends session events through a transport factory taken from a provider. Each publishSession call
 * gets the factory, opens a JSON-encoded transport for the fixed session stream, and schedules the
 * event at default priority with a completion callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Publisher of session events. */
public final class SessionEventPublisher implements SessionEventLogger {

  public final InstanceProvider transportFactoryProvider;

  public SessionEventPublisher(InstanceProvider transportFactoryProvider) {
    Intrinsics.checkNotNullParameter(transportFactoryProvider, "transportFactoryProvider");
    this.transportFactoryProvider = transportFactoryProvider;
  }

  public final void publishSession(SessionEventData event) {
    // The provider is asked on each publish, so this object never keeps the factory itself.
    EventTransportFactory transportFactory = (EventTransportFactory) transportFactoryProvider.get();
    PayloadEncoding gdtComponentEncoding = new PayloadEncoding("json");
    TransformerLambda transformer = new TransformerLambda(this, 13);
    ((DefaultEventTransportFactory) transportFactory)
        .getTransport("FIREBASE_APPQUALITY_SESSION", gdtComponentEncoding, transformer)
        .schedule(
            new TransportEvent(null, event, EventPriority.DEFAULT),
            new CallbackLambda(24));
  }
}
