/*
 * Adds no members; it only exposes BaseElement as an abstract type for other classes to extend.
 */
package unnamed;

public abstract class AbstractElement extends BaseElement {
}
