/*
 * Maps a jsoup Evaluator to its cost(); any other argument throws ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorCostFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object o) {
        return ((Evaluator) o).cost();
    }
}
