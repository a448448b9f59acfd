/*
 * Declares a pair of methods that add and remove androidx Consumer callbacks taking
 * MultiWindowModeChangedInfo values.
 */
package unnamed;

public interface MultiWindowListenerRegistry {
    void addOnMultiWindowModeChangedListener(androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> multiWindowModeListener);

    void removeOnMultiWindowModeChangedListener(androidx.core.util.Consumer<androidx.core.app.MultiWindowModeChangedInfo> multiWindowModeListener);
}
