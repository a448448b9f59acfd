/*
 * Declares an abstract PlayerCapabilities subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends PlayerCapabilities {}
