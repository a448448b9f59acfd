/*
 * handleError never returns, because throw null raises a NullPointerException.
 */
package unnamed;

public final class ErrorHandler2 extends AbstractErrorHandler {
  @Override
  public final boolean handleError(Throwable th) {
    throw null;
  }
}
