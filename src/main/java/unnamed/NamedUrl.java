/*
 * Holds a label and a url under an id from BaseEntry, with value equality and a hash over all
 * three fields, and prints the id and url.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends BaseEntry {
    public final String label;
    public final String url;

    public NamedUrl(String id, String label, String url) {
        super(id);
        this.label = label;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NamedUrl.class != obj.getClass()) {
            return false;
        }
        NamedUrl namedUrl = (NamedUrl) obj;
        // Label and url are compared null-safely, so two null labels count as equal.
        return this.id.equals(namedUrl.id) && Objects.equals(this.label, namedUrl.label) && Objects.equals(this.url, namedUrl.url);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the id through combineHash, then adds the label, multiplies by 31
        // and adds the url; a null field adds 0.
        int hash = SqlBuilder.combineHash(527, 31, this.id);
        String label = this.label;
        int result = (hash + (label != null ? label.hashCode() : 0)) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label is left out of this text.
        return this.id + ": url=" + this.url;
    }
}
