/*
 * Enumerates three priority levels; ordinals follow declaration order, so DEFAULT is 0 and HIGHEST
 * is 2.
 */
package unnamed;

public enum Priority2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
