package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Runtime exception that wraps a throwable together with the callback it came from. */
public final class CallbackException extends RuntimeException {
  /**
   * Despite its name, this field is an int.
   */
  public final int callbackName;
  public final Throwable cause;

  /** Creates an exception with the callback method and the wrapped throwable. */
  public CallbackException(int callbackName, Throwable cause) {
    // The cause goes to the superclass and is also kept here, so getCause returns it directly.
    super(cause);
    Intrinsics.checkNotNullParameter(callbackName, "callbackName");
    this.callbackName = callbackName;
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    return cause;
  }
}
