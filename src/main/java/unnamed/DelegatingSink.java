/*
 * Passes its delegate unchanged to the PlaybackController constructor and adds nothing of its own.
 */
package unnamed;

public final class DelegatingSink extends PlaybackController {

  public DelegatingSink(Object delegate) {
    super(delegate);
  }
}
