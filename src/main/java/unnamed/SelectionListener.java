/*
 * Callbacks for a selection flow: a view is picked, the flow finishes, or it is cancelled.
 */
package unnamed;

import android.view.View;

public interface SelectionListener {
    void onCancel();

    void onViewSelected(View view);

    void onFinished();
}
