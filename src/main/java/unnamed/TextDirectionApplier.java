/*
 * Sets a StaticLayout builder's text direction from the TextView's getTextDirectionHeuristic,
 * which is called reflectively with FIRSTSTRONG_LTR passed as the helper's default.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionApplier extends BaseTextDirectionApplier {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        TextDirectionHeuristic heuristic = (TextDirectionHeuristic) ReflectionHelper.invokeMethod(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR);
        builder.setTextDirection(heuristic);
    }
}
