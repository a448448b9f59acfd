/*
 * Wrapper holding one SourceConfig reference, assigned once at construction.
 */
package unnamed;

public final class SourceHolder {
    public final SourceConfig source;

    public SourceHolder(SourceConfig source) {
        this.source = source;
    }
}
