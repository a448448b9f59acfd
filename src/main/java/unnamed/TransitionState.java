/*
 * Mutable holder of a transition's active flag, start and end values, state code and target.
 */
package unnamed;

public final class TransitionState {
    public boolean active;
    public float startValue;
    public float endValue;
    public int state;
    public Object target;
}
