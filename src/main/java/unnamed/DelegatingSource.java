package unnamed;

public final class DelegatingSource extends WrapperBase {

  /**
   * @param delegate The wrapped target.
   */
  public DelegatingSource(WrappedTarget delegate) {
    // The delegate is handed unchanged to the base class, which owns it from here on.
    super(delegate);
  }
}
