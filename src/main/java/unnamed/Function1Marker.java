/*
 * Marker interface that adds no members to the interface it extends.
 */
package unnamed;

public interface Function1Marker extends nI {
}
