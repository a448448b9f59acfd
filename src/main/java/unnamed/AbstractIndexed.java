/*
 * Abstract ActivityUtil subclass whose constructor passes its int argument unchanged to the
 * superclass.
 */
package unnamed;

public abstract class AbstractIndexed extends ActivityUtil {
    public AbstractIndexed(int j) {
        super(j);
    }
}
