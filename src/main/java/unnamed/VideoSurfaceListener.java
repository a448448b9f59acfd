/*
 * Callback that receives a message type code together with an untyped payload.
 */
package unnamed;

public interface VideoSurfaceListener {

  void handleMessage(int messageType, Object message);
}
