/*
 * Contract for objects that return their current state as an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaveable {
    Bundle saveState();
}
