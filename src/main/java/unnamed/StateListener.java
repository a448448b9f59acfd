/*
 * Callback that receives a boolean whenever the state it watches changes.
 */
package unnamed;

public interface StateListener {
   void onStateChanged(boolean state);
}
