package unnamed;

/** Two nodes with an associated value. */
public final class NodePair {
  public final Node first;
  public final Node second;
  public final int priority;

  /** True if both nodes in the pair are the same instance. */
  public final boolean same;

  /**
   * The same flag is fixed at construction, because both node fields are final and cannot later
   * diverge.
   */
  public NodePair(Node first, Node second, int priority) {
    this.first = first;
    this.second = second;
    this.priority = priority;
    // Reference equality: two distinct but equal nodes leave same false.
    same = first == second;
  }
}
