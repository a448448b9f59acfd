/*
 * Holds a single request reference that is set once at construction.
 */
package unnamed;

public final class RequestHolder {

  public final Request request;

  public RequestHolder(Request request) {
    this.request = request;
  }
}
