/*
 * Holds up to two key-and-list pairs and passes each pair whose key is non-null to a list
 * processor, with null as the third argument.
 */
package unnamed;

import java.util.ArrayList;

public final class DualListApplier extends ResultVisitorBase {

  public final ListProcessor target;
  public final Object firstKey;
  public final ArrayList firstList;
  public final Object secondKey;
  public final ArrayList secondList;

  public DualListApplier(
      ListProcessor target,
      Object firstKey,
      ArrayList firstList,
      Object secondKey,
      ArrayList secondList) {
    this.target = target;
    this.firstKey = firstKey;
    this.firstList = firstList;
    this.secondKey = secondKey;
    this.secondList = secondList;
  }

  @Override
  public final void applyResult(ResultVisitor visitor) {
    // The first pair is processed before the second. A null key skips its list even when that list
    // has items, so both null keys make this a no-op.
    if (firstKey != null) {
      target.process(firstKey, firstList, null);
    }
    if (secondKey != null) {
      target.process(secondKey, secondList, null);
    }
  }

  @Override
  public final void visit(ResultVisitor visitor) {
    // The visitor chooses its dual-list handling by receiving this object.
    visitor.visitDualList(this);
  }
}
