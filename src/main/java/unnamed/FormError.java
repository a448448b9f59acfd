/*
 * Immutable pairing of a position index with a text label.
 */
package unnamed;

public final class FormError {
    public final String label;
    public final int index;

    public FormError(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
