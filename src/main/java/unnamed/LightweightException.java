/*
 * Throwable carrying only a message; fillInStackTrace returns itself, so no stack trace is
 * captured.
 */
package unnamed;

public final class LightweightException extends Throwable {
   public LightweightException(String message) {
      super(message);
   }

   @Override
   public final Throwable fillInStackTrace() {
      return this;
   }
}
