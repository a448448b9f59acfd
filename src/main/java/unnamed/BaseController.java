/*
 * Abstract UnaryFunction base whose constructor always passes 0 to BaseFunction.
 */
package unnamed;

public abstract class BaseController extends BaseFunction implements UnaryFunction {
    protected BaseController() {
        super(0);
    }
}
