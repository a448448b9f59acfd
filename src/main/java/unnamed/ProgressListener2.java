/*
 * Callback with two methods: one takes four ints, the other three ints and a boolean.
 */
package unnamed;

public interface ProgressListener2 {

  void notifyRange(int a, int b, int c, int d);

  void notifyState(int a, int b, int c, boolean e);

}
